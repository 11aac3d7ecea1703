/*
 * Checks the wallet screen, drawer entry 1, and the recharge history its History button opens. The
 * tests check the amounts derived from the earnings reply, how each history row maps operator,
 * status and date, the empty view on a failed history load, and, through finishWhileWaitingFor,
 * that ending the activity during either load closes its dialog and leaves the request cancelled.
 */
package creditscore.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import creditscore.cs.Fragment.RechargeHistoryFragment;

import org.junit.Test;

/** The wallet's amounts, and the recharge history that History opens. */
public class WalletTest extends ServerTest {

    @Test
    public void walletShowsBalanceSelfEarningAndReferralIncome() throws Exception {
        // Self earning adds impression, click and install: 1.5 + 0.25 + 3 = 4.75; the referral
        // amount 2 is shown as 2.0.
        replies.put("get-ear-rep-usr.php", "{\"income\":{\"available_balance\":12.5,\"impression_amount\":1.5,"
                + "\"click_amount\":0.25,\"install_amount\":3,\"referral_amount\":2}}");
        startApp();
        openMenu(1);
        TextView available = view(R.id.txtAvailable);
        // The text stays empty until the earnings reply is shown.
        await(() -> available.getText().length() > 0);
        assertEquals("₹12.5", available.getText().toString());
        assertEquals("₹4.75", ((TextView) view(R.id.txtSelfEarning)).getText().toString());
        assertEquals("₹2.0", ((TextView) view(R.id.txtReferralIncome)).getText().toString());
        assertEquals("tok-1", requests.get("get-ear-rep-usr.php").get("user_token"));
    }

    @Test
    public void historyListsPastRecharges() throws Exception {
        // Operators P and F pick the Paytm and Freecharge icons; status Done reads Success in the
        // accent colour while lowercase done reads Pending; a date with a time keeps only the day,
        // shown as dd-MM-yyyy.
        replies.put("get-rec-hstry-of-usr.php", "{\"success\":true,\"history\":["
                + "{\"id\":1,\"operator\":\"P\",\"mobile\":\"9876543210\",\"amount\":50,\"recharge_status\":\"Done\",\"date\":\"2026-11-02\"},"
                + "{\"id\":2,\"operator\":\"F\",\"mobile\":\"9123456780\",\"amount\":20,\"recharge_status\":\"done\",\"date\":\"2026-12-01 10:20:00\"}]}");
        ListView list = openHistory();
        await(() -> list.getChildCount() == 2);
        String[][] rows = {{"9876543210", "02-11-2026", "₹50", "Success"}, {"9123456780", "01-12-2026", "₹20", "Pending"}};
        int[] icons = {R.drawable.ic_paytm, R.drawable.ic_freecharge};
        int[] colors = {R.color.colorAccent, R.color.colorNormal};
        for (int row = 0; row < 2; row++) {
            View item = list.getChildAt(row);
            assertEquals(rows[row][0], text(item, R.id.txtRechargeNumber));
            assertEquals(rows[row][1], text(item, R.id.txtRechargeDate));
            assertEquals(rows[row][2], text(item, R.id.txtRechargeAmount));
            assertEquals(rows[row][3], text(item, R.id.txtStatus));
            assertEquals(activity.getColor(colors[row]), ((TextView) item.findViewById(R.id.txtStatus)).getCurrentTextColor());
            assertEquals(icons[row], shadowOf(((ImageView) item.findViewById(R.id.imgOption)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void historyWithoutRechargesShowsTheEmptyView() throws Exception {
        replies.put("get-rec-hstry-of-usr.php", "{\"success\":false}");
        // A reply with success false is enough to hide the list.
        ListView list = openHistory();
        TextView empty = view(R.id.empty_view_for_no_data);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void finishingWhileTheWalletLoadsClosesTheDialogAndCancels() throws Exception {
        // The reply is held until the activity is destroyed, so the screen is still waiting when
        // it goes.
        finishWhileWaitingFor("get-ear-rep-usr.php", () -> {
            startApp();
            openMenu(1);
        });
    }

    @Test
    public void finishingWhileTheHistoryLoadsClosesTheDialogAndCancels() throws Exception {
        finishWhileWaitingFor("get-rec-hstry-of-usr.php", this::openHistory);
    }

    /**
     * Starts the app, opens the wallet and taps History, then checks the history screen's title
     * and banners before returning its list.
     */
    private ListView openHistory() {
        startApp();
        openMenu(1);
        view(R.id.btnHistory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current() instanceof RechargeHistoryFragment);
        assertEquals("Recharge History", activity.getTitle().toString());
        assertBanners();
        return view(R.id.listRechargeHistory);
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
