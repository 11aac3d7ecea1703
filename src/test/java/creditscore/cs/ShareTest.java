/*
 * Checks the share screen, drawer entry 5: the referral code shown and copied to the clipboard,
 * and the share buttons. Each app button first toasts that the app is missing and starts nothing,
 * then, once its package is installed in Robolectric's package manager, starts an ACTION_SEND
 * intent aimed at that package; the last button opens a chooser.
 */
package creditscore.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The share text and referral code, the copy, and sharing to each app. */
public class ShareTest extends ServerTest {

    @Test
    public void showsTheCodeAndCopiesItToTheClipboard() {
        startApp();
        openMenu(5);
        // REF42 is the referral code from the sign-in values stored by the base class.
        assertEquals("REF42", ((TextView) view(R.id.txtReferralCode)).getText().toString());
        assertEquals(activity.getString(R.string.share_content), ((TextView) view(R.id.txtShareContent)).getText().toString());
        view(R.id.imgCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("REF42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral code copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesStraightToAnInstalledAppElseToastsThatItIsMissing() {
        startApp();
        openMenu(5);
        // The four arrays run in step: button i shares to packages[i] or shows missing[i].
        int[] buttons = {R.id.imgWhatsapp, R.id.imgFacebook, R.id.imgMessanger, R.id.imgGmail};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.facebook.orca", "com.google.android.gm"};
        String[] missing = {"WhatsApp is not installed", "Facebook is not installed", "Messenger is not installed", "Gmail is not installed"};
        for (int i = 0; i < buttons.length; i++) {
            view(buttons[i]).performClick();
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());

            PackageInfo app = new PackageInfo();
            app.packageName = packages[i];
            // Installing the package is what turns the same tap from a toast into a started
            // activity.
            shadowOf(activity.getPackageManager()).installPackage(app);
            view(buttons[i]).performClick();
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(packages[i], share.getPackage());
            // The text is share_content, a blank line, the referral code line, a blank line, and
            // the store link for package creditscore.cs.
            assertEquals(activity.getString(R.string.share_content) + "\n\nReferral Code is : REF42"
                            + "\n\nGet app from here https://play.google.com/store/apps/details?id=creditscore.cs",
                    share.getStringExtra(Intent.EXTRA_TEXT));
        }

        view(R.id.imgOther).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and its text still carries the code.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("REF42"));
    }
}
