/*
 * Checks the dashboard's task list against local-server replies and the task statuses stored in
 * TaskPreferences under taskStatus_<index>. One test waits for four rows, checks each row's name,
 * enabled state, icon and strip, then taps the last row; the other checks that an empty task array
 * swaps the list for the empty view.
 */
package creditscore.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import creditscore.cs.Fragment.QuestionFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Today's tasks, their statuses from TaskPreferences and the tap that opens a task. */
public class DashboardTest extends ServerTest {

    @Test
    public void rowsShowTheStoredStatusAndATapOpensTheTask() throws Exception {
        SharedPreferences tasks = taskPrefs();
        // Row indexes are zero-based: rows 0 to 2 get statuses 0, 1 and 2, and row 3 has no key at
        // all.
        tasks.edit().putInt("taskStatus_0", 0).putInt("taskStatus_1", 1).putInt("taskStatus_2", 2).commit();
        // Task numbers 1 to 4 are shown as "Task 1" to "Task 4".
        replies.put("get-tsk-usr.php", "{\"success\":true,\"task\":[{\"task\":1},{\"task\":2},{\"task\":3},{\"task\":4}]}");
        startApp();
        ListView list = view(R.id.listTask);
        // Rows appear only after Volley's threads deliver the reply, so await pumps the main
        // looper until all four exist.
        await(() -> list.getChildCount() == 4);

        // 0 failed and 1 success are closed; 2 and unset (-1) stay open.
        int[] icons = {R.drawable.ic_failed, R.drawable.ic_success, R.drawable.ic_normal, R.drawable.ic_normal};
        int[] strips = {R.drawable.bg_failed_task, R.drawable.bg_success_task, R.drawable.bg_normal_task, R.drawable.bg_normal_task};
        for (int row = 0; row < 4; row++) {
            View item = list.getChildAt(row);
            assertEquals("Task " + (row + 1), ((TextView) item.findViewById(R.id.txtTaskName)).getText().toString());
            assertEquals(row >= 2, item.isEnabled());
            assertEquals(icons[row], shadowOf(((ImageView) item.findViewById(R.id.imgStatus)).getDrawable()).getCreatedFromResId());
            assertEquals(strips[row], shadowOf(item.findViewById(R.id.viewStatus).getBackground()).getCreatedFromResId());
        }

        // Row 3 is still open, so the tap goes through; idling the looper commits the fragment
        // change before current() is read.
        list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current() instanceof QuestionFragment);
        // The question screen gets the zero-based index 3, while the title shows task number 4.
        assertEquals(3, current().getArguments().getInt("taskId"));
        assertEquals("Task 4", activity.getTitle().toString());
        assertEquals(2, tasks.getInt("taskStatus_3", -1));
        assertFalse(list.getChildAt(3).isEnabled());
    }

    @Test
    public void noTasksShowsTheEmptyView() throws Exception {
        replies.put("get-tsk-usr.php", "{\"success\":true,\"task\":[]}");
        startApp();
        TextView empty = view(R.id.empty_view_for_no_data);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.listTask).getVisibility());
    }

    private SharedPreferences taskPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("TaskPreferences", Context.MODE_PRIVATE);
    }
}
