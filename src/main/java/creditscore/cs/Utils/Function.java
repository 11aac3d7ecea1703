package creditscore.cs.Utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Helpers shared by the screens: logging, toasts, text formats, field animation, installed apps,
 * the clipboard and the AdMob banners and interstitials.
 */
public class Function {

    /**
     * isStart is true while an interstitial is on its way; isCancel is true whenever no answer
     * screen is showing, and then a loaded interstitial is not shown.
     */
    public static boolean isStart = false, isCancel = true;
    public static Handler mHandler = new Handler(Looper.getMainLooper());
    public static Runnable mRunnable;

    public static void LogE(String tag, String message) {
        Log.e(tag, message);
    }

    public static void LogD(String tag, String message) {
        Log.d(tag, message);
    }

    public static void LogW(String tag, String message) {
        Log.w(tag, message);
    }

    public static void ShowToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Upper-cases the first letter of each word: "ravi kumar" shows as "Ravi Kumar".
     */
    public static String Capitalize(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * The server's "yyyy-MM-dd" date (a time after it is dropped) as "dd-MM-yyyy". Any other
     * text is shown as it came.
     */
    public static String convertIndianDateFormat(String date) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Shakes a field that needs the user's attention.
     */
    public static void AnimationWhenRequiredField(Context context, View view) {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(5));
        view.startAnimation(shake);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("referral_code", text));
        return true;
    }

    public static void CommonAdmobBannerAds(Context context, RelativeLayout layout) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an interstitial for the tapped question and shows it once loaded, unless the answer
     * screen has gone by then (ResultFragments removes mRunnable).
     */
    public static void ShowAdmobIntersAds(Activity activity, int taskNo, int position) {
        LogD("IntersAds", "Task " + taskNo + ", question " + (position + 1));
        isStart = true;
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!isCancel) {
                            isStart = false;
                            interstitialAd.show();
                        }
                    }
                };
                mHandler.post(mRunnable);
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
