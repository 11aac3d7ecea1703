package creditscore.cs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import creditscore.cs.Activity.MainActivity;
import creditscore.cs.Utils.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app as its host does, under Robolectric. It writes what a sign-in leaves
 * (LoginPreferences token, referral_code and name from -Dcs.token, -Dcs.referral_code, -Dcs.name;
 * today as CurrentDatePreferences currentDate), starts the launcher activity, taps the drawer
 * entry named by -Dcs.menu (default Dashboard), waits for the server named by
 * -Dcreditscore.server, then prints the texts on the screen and saves it as
 * target/screen-MENU.png. See README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("LoginPreferences", Context.MODE_PRIVATE).edit()
                .putString("token", System.getProperty("cs.token", ""))
                .putString("referral_code", System.getProperty("cs.referral_code", ""))
                .putString("name", System.getProperty("cs.name", "")).commit();
        context.getSharedPreferences("CurrentDatePreferences", Context.MODE_PRIVATE).edit()
                .putString("currentDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())).commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String menu = System.getProperty("cs.menu", "Dashboard");
        NavigationView nav = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < Constant.MENU.length; i++) {
            if (context.getString(Constant.MENU[i][0]).equalsIgnoreCase(menu)) {
                ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
                nav.getMenu().performIdentifierAction(i, 0);
            }
        }
        // Volley answers on its own threads; its replies reach the screen through the main looper.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            Thread.sleep(30);
        }

        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getTitle() + " ==");
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target", "screen-" + menu.replace(' ', '_') + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
