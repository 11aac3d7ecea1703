/*
 * Checks the app's start and its drawer: the dashboard opens first and loads the tasks with the
 * stored token, each menu entry opens its screen with its title and both banners, and the seventh
 * entry, Rate Us, opens the store page instead of a screen.
 */
package creditscore.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.ListView;

import creditscore.cs.Fragment.DashboardFragment;
import creditscore.cs.Fragment.MyGroupFragment;
import creditscore.cs.Fragment.NotificationFragment;
import creditscore.cs.Fragment.PaytmRechargeFragment;
import creditscore.cs.Fragment.RechargeEarningFragment;
import creditscore.cs.Fragment.ShareFragment;

import org.junit.Test;

/** The start and the menu, and the banners of each menu screen. */
public class StartTest extends ServerTest {

    @Test
    public void opensOnTheDashboardWithTheTasksOfTheServer() throws Exception {
        replies.put("get-tsk-usr.php", "{\"success\":true,\"task\":[{\"task\":1},{\"task\":2}]}");
        startApp();
        assertTrue(current() instanceof DashboardFragment);
        assertEquals("Dashboard", activity.getTitle().toString());
        ListView list = view(R.id.listTask);
        // The adapter is set only after the task reply arrives, so the count is read after the
        // wait.
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // The token tok-1 comes from the sign-in values the base class stores.
        assertEquals("tok-1", requests.get("get-tsk-usr.php").get("user_token"));
    }

    @Test
    public void eachMenuEntryOpensItsScreenWithItsTitleAndBanners() {
        startApp();
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Seven titles but six screens: the loop stops before Rate Us, which replaces no fragment.
        String[] titles = {"Dashboard", "Wallet", "Request Paytm Balance", "My Group", "Notification", "Share", "Rate Us"};
        Class<?>[] screens = {DashboardFragment.class, RechargeEarningFragment.class, PaytmRechargeFragment.class,
                MyGroupFragment.class, NotificationFragment.class, ShareFragment.class};
        // The drawer holds exactly the seven entries titled above.
        assertEquals(titles.length, menu.size());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
            assertNotNull(menu.getItem(i).getIcon());
            openMenu(i);
            assertTrue(screens[i].isInstance(current()));
            assertEquals(titles[i], activity.getTitle().toString());
            assertBanners();
        }
    }

    @Test
    public void rateUsOpensTheStorePageOfThisApp() {
        startApp();
        openMenu(6);
        // Rate Us starts an ACTION_VIEW on the store URL and leaves the dashboard in place, as the
        // title shows.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=creditscore.cs", intent.getDataString());
        assertEquals("Dashboard", activity.getTitle().toString());
    }
}
