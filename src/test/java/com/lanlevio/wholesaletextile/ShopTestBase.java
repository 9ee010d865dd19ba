package com.lanlevio.wholesaletextile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;


import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import shopserver.ShopServer;

/** Each test gets the stand-in shop server with fresh seed data on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeptSnackbars.class)
public abstract class ShopTestBase {

    protected ShopServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        // material's SnackbarManager is a process-wide singleton that Robolectric does not reset: a
        // snackbar left showing by an earlier test would hold back this test's snackbars.
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        server = ShopServer.start(0);
        System.setProperty(ShopServer.SETTING, "http://127.0.0.1:" + server.port() + "/");
        app = RuntimeEnvironment.getApplication();
    }

    /** Calls still in flight answer within the test: an answer posted after it would run in the next test's set-up. */
    @After
    public void stopServer() {
        settle();
        server.stop();
    }

    /** Runs the main looper until the condition holds (server answers arrive on it), 10 s at most. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the screen shows the text, letting the clock run so that an earlier message gives way. */
    protected void waitForText(Activity a, String text) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return texts(a.getWindow().getDecorView()).contains(text);
        });
    }

    /** Lets pending server calls finish and their answers run, until no call is in flight. */
    protected void settle() {
        Dispatcher calls = ((OkHttpClient) APIClient.getClient().callFactory()).dispatcher();
        int[] quiet = {0};
        waitFor(() -> {
            quiet[0] = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet[0] + 1 : 0;
            return quiet[0] == 3;
        });
    }

    /** Picks a spinner row. Robolectric reports the row at once and again at the next layout. */
    protected void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
    }

    /** Waits until the activity's latest start is the given screen, and returns that intent. */
    protected Intent waitForStart(Activity a, Class<?> screen) {
        waitFor(() -> {
            Intent i = shadowOf(a).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName());
        });
        return shadowOf(a).getNextStartedActivity();
    }

    /** Saves the session that a customer login leaves (seeded customer). */
    protected void loginAs(String userId, String type) {
        SecurePreferences.savePreferences(app, "ISLOGIN", true);
        SecurePreferences.savePreferences(app, "USERID", userId);
        SecurePreferences.savePreferences(app, "TYPE", type);
    }

    /** Asks twice for a job that needs storage: refused, the screen says so; allowed, the job goes on. */
    protected void refuseThenAllow(Activity a, Runnable ask) {
        ask.run();
        answerPermissions(a, false);
        assertEquals("No permission", ShadowToast.getTextOfLatestToast());
        ask.run();
        answerPermissions(a, true);
    }

    /** Answers the screen's last permission request as the system's permission screen does: allow all or refuse all. */
    private void answerPermissions(Activity a, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        shadowOf(a).getNextStartedActivity(); // the permission screen itself
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
    }

    /** Shares a product row at the dialog's price, and returns the images sent to the chooser. */
    protected ArrayList<?> shareRow(Activity a, View row) {
        row.findViewById(R.id.img_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_now).performClick();
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = shadowOf(a).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    protected String pref(String key) {
        return SecurePreferences.getStringPreference(app, key);
    }

    /** The texts of the visible TextViews under a view, in order. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
