package creditscore.cs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;

import com.android.volley.Request;
import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import creditscore.cs.Activity.MainActivity;
import creditscore.cs.App.AppController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the tests: a local HTTP server that answers each endpoint (its file name) with the
 * body put in {@link #replies}, pointed at through the app's "creditscore.server" setting, the
 * values a sign-in leaves, and the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected final Map<String, String> replies = new HashMap<>();
    /** The form parameters of the last request to each endpoint, and how many each had. */
    protected final Map<String, Map<String, String>> requests = new ConcurrentHashMap<>();
    protected final Map<String, Integer> hits = new ConcurrentHashMap<>();
    /** The HTTP status of each endpoint's reply, 200 unless put here. */
    protected final Map<String, Integer> statuses = new HashMap<>();
    /** Requests to an endpoint put here wait for its latch before they are answered. */
    protected final Map<String, CountDownLatch> holds = new ConcurrentHashMap<>();
    /** The requests that the queue has finished, answered or cancelled, with their URLs as written. */
    protected final List<Request<?>> finished = new CopyOnWriteArrayList<>();
    private ActivityController<MainActivity> controller;
    private HttpServer server;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String endpoint = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> params = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                }
            }
            requests.put(endpoint, params);
            hits.merge(endpoint, 1, Integer::sum);
            CountDownLatch hold = holds.get(endpoint);
            if (hold != null) {
                try {
                    hold.await();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            String reply = replies.getOrDefault(endpoint, "{\"success\":false,\"message\":\"none\"}");
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(statuses.getOrDefault(endpoint, 200), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("creditscore.server", "http://127.0.0.1:" + server.getAddress().getPort());
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(finished::add);

        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("LoginPreferences", Context.MODE_PRIVATE).edit()
                .putString("token", "tok-1").putString("referral_code", "REF42").putString("name", "asha").commit();
        context.getSharedPreferences("CurrentDatePreferences", Context.MODE_PRIVATE).edit()
                .putString("currentDate", "2026-12-16").commit();
    }

    @After
    public void stopServer() {
        System.clearProperty("creditscore.server");
        holds.values().forEach(CountDownLatch::countDown);
        server.stop(0);
    }

    protected MainActivity startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** Runs the main looper until the condition holds, as Volley answers from its own threads. */
    protected void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The finished request to this endpoint, or null. */
    protected Request<?> finished(String endpoint) {
        return finished.stream().filter(request -> request.getUrl().contains("/" + endpoint)).findFirst().orElse(null);
    }

    /**
     * Ends the activity (as a rotation does) while the screen that open shows waits for its
     * request to this endpoint: its dialog must close, and the request, answered later, must come
     * back cancelled and not be delivered to the gone screen.
     */
    protected void finishWhileWaitingFor(String endpoint, Runnable open) throws Exception {
        CountDownLatch hold = new CountDownLatch(1);
        holds.put(endpoint, hold);
        open.run();
        await(() -> hits.containsKey(endpoint));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        hold.countDown();
        await(() -> finished(endpoint) != null);
        assertTrue(finished(endpoint).isCanceled());
    }

    /** Taps the drawer entry at this position of Constant.MENU. */
    protected void openMenu(int position) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        MenuItem item = nav.getMenu().getItem(position);
        nav.getMenu().performIdentifierAction(item.getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    protected <T extends View> T view(int id) {
        return current().getView().findViewById(id);
    }

    /** Both banner places of the current screen hold an ad view. */
    protected void assertBanners() {
        for (int banner : new int[]{R.id.bannerTopLayout, R.id.bannerBottomLayout}) {
            assertTrue(((RelativeLayout) view(banner)).getChildAt(0) instanceof AdView);
        }
    }

    /** The text of every TextView on screen, for the rows of a list. */
    protected static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
