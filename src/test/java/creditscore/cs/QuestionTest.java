/*
 * Checks the question list of a task and the answer screen that one question opens. After the
 * second task is tapped, the list holds one row per entry of Constant.mData, numbered from 1 with
 * alternating backgrounds; tapping row 1 shows that entry's texts, and the analytics screen name
 * and interstitial are checked through Robolectric's captured log.
 */
package creditscore.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import creditscore.cs.Fragment.ResultFragments;
import creditscore.cs.Utils.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The questions of a task, and the answer with its interstitial and analytics. */
public class QuestionTest extends ServerTest {

    @Test
    public void questionsAreNumberedAlternateAndOpenTheirAnswer() throws Exception {
        replies.put("get-tsk-usr.php", "{\"success\":true,\"task\":[{\"task\":1},{\"task\":2}]}");
        startApp();
        ListView tasks = view(R.id.listTask);
        await(() -> tasks.getChildCount() == 2);
        tasks.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertBanners();
        ListView questions = view(R.id.questionList);
        // The adapter counts every entry, while only rows laid out exist as children, hence the
        // wait for at least two.
        assertEquals(Constant.mData.length, questions.getAdapter().getCount());
        await(() -> questions.getChildCount() >= 2);
        for (int row = 0; row < 2; row++) {
            TextView number = questions.getChildAt(row).findViewById(R.id.txtSrNo);
            TextView question = questions.getChildAt(row).findViewById(R.id.txtQuestion);
            assertEquals(String.valueOf(row + 1), number.getText().toString());
            assertEquals(Constant.mData[row][0], question.getText().toString());
            // Row 0 has the bg_top background and row 1 bg_bottom.
            assertEquals(row == 0 ? R.drawable.bg_top : R.drawable.bg_bottom,
                    shadowOf(questions.getChildAt(row).findViewById(R.id.layoutMain).getBackground()).getCreatedFromResId());
        }

        questions.performItemClick(questions.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current() instanceof ResultFragments);
        assertBanners();
        assertEquals(1, current().getArguments().getInt("taskId"));
        // The title is the question text, mData[1][0], and txtView1 shows mData[1][1].
        assertEquals(Constant.mData[1][0], activity.getTitle().toString());
        assertEquals(Constant.mData[1][1], ((TextView) view(R.id.txtView1)).getText().toString());
        assertTrue(logged("FirebaseAnalytics", "screen: Result Fragment"));
        assertTrue(logged("InterstitialAd", "shown"));
    }

    /**
     * Scans Robolectric's captured log for this tag and returns true on the first exact message
     * match.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
