/*
 * Checks that with no active network each screen reached from the drawer shows a "No internet
 * connection!" snackbar and sends no request, and that RETRY on the dashboard loads the tasks once
 * the network is back.
 */
package creditscore.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Offline, each network screen sends nothing and offers RETRY. */
public class OfflineTest extends ServerTest {

    @Test
    public void eachNetworkScreenShowsTheSnackbarAndSendsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be restored before RETRY is tapped.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        replies.put("get-tsk-usr.php", "{\"success\":true,\"task\":[{\"task\":1}]}");
        startApp();
        // The dashboard, entry 0, comes last so its snackbar is the one whose RETRY is tapped.
        for (int entry : new int[]{1, 2, 3, 4, 0}) {
            openMenu(entry);
            TextView snackbar = current().getView().findViewById(R.id.snackbar_text);
            assertEquals("No internet connection!", snackbar.getText().toString());
        }
        // The pause gives any stray request time to reach the server before requests is checked.
        Thread.sleep(200);
        assertTrue(requests.isEmpty());

        shadowOf(cm).setActiveNetworkInfo(online);
        current().getView().findViewById(R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = view(R.id.listTask);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
    }
}
