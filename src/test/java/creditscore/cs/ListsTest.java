/*
 * Checks the My Group and Notification screens, opened from drawer entries 3 and 4: the form
 * values each sends, the text of each row, and the empty view shown when the server fails or
 * returns nothing.
 */
package creditscore.cs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import org.junit.Test;

/** My group and the notifications, with their empty views. */
public class ListsTest extends ServerTest {

    @Test
    public void myGroupListsTheUsersWhoJoinedWithTheReferralCode() throws Exception {
        // Lowercase names are shown capitalised word by word, and sub_count does not appear in the
        // row text.
        replies.put("get-refer-report-usr.php", "{\"success\":true,\"users\":["
                + "{\"user_name\":\"ravi kumar\",\"mobile\":\"9123456780\",\"sub_count\":1},"
                + "{\"user_name\":\"meena\",\"mobile\":\"9988776655\",\"sub_count\":0}]}");
        startApp();
        openMenu(3);
        AbsListView list = view(R.id.listGroup);
        await(() -> list.getChildCount() == 2);
        // The referral code from the sign-in values stored by the base class is sent as
        // count_the_refer.
        assertEquals("REF42", requests.get("get-refer-report-usr.php").get("count_the_refer"));
        // texts joins every TextView of a row: a position number counted from 1, the name and the
        // mobile.
        assertEquals("1\nRavi Kumar\n9123456780\n", texts(list.getChildAt(0)));
        assertEquals("2\nMeena\n9988776655\n", texts(list.getChildAt(1)));
    }

    @Test
    public void notificationsListTitleMessageAndDate() throws Exception {
        replies.put("require-not-of-usr.php", "{\"success\":true,\"notifications\":["
                + "{\"title\":\"Welcome\",\"message\":\"Your wallet is ready\",\"date\":\"2026-11-01\"}]}");
        startApp();
        openMenu(4);
        AbsListView list = view(R.id.listNotification);
        await(() -> list.getChildCount() == 1);
        assertEquals("tok-1", requests.get("require-not-of-usr.php").get("user_token"));
        // the token goes out over HTTPS only
        assertEquals("https://service.example/creditscore/require-not-of-usr.php", finished("require-not-of-usr.php").getUrl());
        // The server's yyyy-MM-dd date is shown as dd-MM-yyyy, so 2026-11-01 becomes 01-11-2026.
        assertEquals("Welcome\nYour wallet is ready\n01-11-2026\n", texts(list.getChildAt(0)));
    }

    @Test
    public void failureOrNothingToListShowsTheEmptyView() throws Exception {
        replies.put("get-refer-report-usr.php", "{\"success\":true,\"users\":[]}");
        // An empty users array on My Group and success false on notifications both lead to the
        // empty view.
        replies.put("require-not-of-usr.php", "{\"success\":false}");
        startApp();
        for (int entry : new int[]{3, 4}) {
            openMenu(entry);
            TextView empty = view(R.id.empty_view_for_no_data);
            await(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, view(entry == 3 ? R.id.listGroup : R.id.listNotification).getVisibility());
        }
    }
}
