package creditscore.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import creditscore.cs.Fragment.DashboardFragment;

import org.junit.Test;

public class StartTest extends ServerTest {

    @Test
    public void opensOnTheDashboard() throws Exception {
        replies.put("get-tsk-usr.php", "{\"success\":true,\"task\":[{\"task\":1},{\"task\":2}]}");
        startApp();
        assertTrue(current() instanceof DashboardFragment);
        assertEquals("Dashboard", activity.getTitle().toString());
        ListView list = view(R.id.listTask);
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("tok-1", requests.get("get-tsk-usr.php").get("user_token"));
    }
}
