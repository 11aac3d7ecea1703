/*
 * Checks the Paytm balance request screen, drawer entry 2. open seeds the replies for the
 * last-request and wallet loads, reopens the screen and waits for its button to be enabled; the
 * tests then check the balance shown and tokens sent, a failing wallet load, the form rules of
 * isValidate, and what an accepted or refused send does to the form, the button and the reloads.
 */
package creditscore.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import creditscore.cs.Fragment.PaytmRechargeFragment;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The recharge request, its load chain, its form checks and the server's answer. */
public class PaytmRechargeTest extends ServerTest {

    /**
     * Views of the screen last opened; each call to open looks them up again.
     */
    private EditText mobile, amount;
    private Button button;

    /** Opens the screen with this last request (0 for none) and wallet, allowing 50. */
    private PaytmRechargeFragment open(double lastRequest, double wallet) throws Exception {
        // A lastRequest of 0 answers the last-request load with success false.
        replies.put("get-rec-req-amt-user.php", lastRequest > 0 ? "{\"success\":true,\"amount\":" + lastRequest + "}" : "{\"success\":false}");
        replies.put("get-amt-of-usr.php", "{\"success\":true,\"total_amount\":" + wallet + ",\"min_amount\":50}");
        // A running activity is reused, so open can be called again within one test to reload the
        // screen with new replies.
        if (activity == null) {
            startApp();
        }
        openMenu(2);
        mobile = view(R.id.input_mobile);
        amount = view(R.id.input_amount);
        button = view(R.id.btn_recharge_paytm);
        // Waiting for the enabled button is the wait for the load chain to finish.
        await(button::isEnabled);
        return (PaytmRechargeFragment) current();
    }

    private void fill(String mobileNumber, String rupees) {
        mobile.setText(mobileNumber);
        amount.setText(rupees);
    }

    @Test
    public void loadsTheLastRequestThenTheWalletBeforeEnablingTheButton() throws Exception {
        open(30, 105.6);
        assertEquals("₹105.6", ((TextView) view(R.id.txtBalanceAmount)).getText().toString());
        assertEquals("Send Request", button.getText().toString());
        assertEquals("tok-1", requests.get("get-rec-req-amt-user.php").get("user_token"));
        assertEquals("tok-1", requests.get("get-amt-of-usr.php").get("user_token"));
    }

    @Test
    public void aWalletLoadThatFailsClosesItsDialog() throws Exception {
        // A 500 status makes the wallet load fail; the test passes once the request was received
        // and the latest dialog is no longer showing.
        statuses.put("get-amt-of-usr.php", 500);
        startApp();
        openMenu(2);
        await(() -> hits.containsKey("get-amt-of-usr.php") && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachFailingCheckMarksItsFieldWithItsMessage() throws Exception {
        // wallet 105.6 rounds to 106; less the last request of 60 leaves 46.
        PaytmRechargeFragment screen = open(60, 105.6);
        // Each case holds mobile, amount, expected mobile error and expected amount error, with
        // null for none. 98765 has five digits; 40 is under the minimum of 50; 50 is over the 46
        // left.
        String[][] cases = {
                {"98765", "50", "Enter a valid 10 digit mobile number", null},
                {"9876543210", "", null, "Enter the amount"},
                {"9876543210", "40", null, "You can request only 50"},
                {"9876543210", "50", null, "Your last request is pending: you can request up to 46"}};
        for (String[] c : cases) {
            fill(c[0], c[1]);
            assertFalse(screen.isValidate());
            assertEquals(c[2], mobile.getError() == null ? null : mobile.getError().toString());
            assertEquals(c[3], amount.getError() == null ? null : amount.getError().toString());
        }

        // With no pending request, a wallet of 49.4 rounds to 49, below the 50 asked.
        screen = open(0, 49.4);
        fill("9876543210", "50");
        assertFalse(screen.isValidate());
        assertEquals("Not enough balance in your wallet", amount.getError().toString());

        // 49.5 rounds up to 50, which is enough.
        screen = open(0, 49.5);
        fill("9876543210", "50");
        assertTrue(screen.isValidate());
        assertNull(amount.getError());
    }

    @Test
    public void anAcceptedRequestIsSentThenTheFormClearsAndReloads() throws Exception {
        open(0, 120.5);
        replies.put("get-pay-req-sin-usr.php", "{\"success\":true,\"message\":\"Request received\"}");
        fill("9876543210", "50");
        button.performClick();
        await(() -> "Request received".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = requests.get("get-pay-req-sin-usr.php");
        assertEquals("tok-1", sent.get("user_token"));
        assertEquals("9876543210", sent.get("user_rec_mob"));
        assertEquals("50", sent.get("user_rec_amt"));
        // date_to_count is the currentDate stored in CurrentDatePreferences, not the clock's date.
        assertEquals("2026-12-16", sent.get("date_to_count"));
        assertEquals("creditscore.cs", sent.get("pack_name"));
        assertEquals("", mobile.getText().toString());
        assertEquals("", amount.getText().toString());
        // An accepted send reloads both amounts, so each load endpoint reaches two hits by the
        // time the button is enabled again.
        await(() -> hits.get("get-amt-of-usr.php") == 2 && button.isEnabled());
        assertEquals(2, (int) hits.get("get-rec-req-amt-user.php"));
    }

    @Test
    public void aRefusedRequestShowsTheMessageAndEnablesTheButtonAgain() throws Exception {
        open(0, 120.5);
        replies.put("get-pay-req-sin-usr.php", "{\"success\":false,\"message\":\"Not enough balance\"}");
        fill("9876543210", "50");
        button.performClick();
        // The button stays disabled while the send waits for its reply.
        assertFalse(button.isEnabled());
        await(() -> "Not enough balance".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(button.isEnabled());
        assertEquals("", amount.getText().toString());
        // A refused send clears the amount but does not reload: the last-request endpoint keeps
        // its single hit.
        assertEquals(1, (int) hits.get("get-rec-req-amt-user.php"));
    }
}
