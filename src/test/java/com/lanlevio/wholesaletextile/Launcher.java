/*
 * Starts the shop server, then runs one Robolectric test method through JUnitCore so the activity
 * gets an Android environment. The process exits with 0 when that run passes and 1 otherwise.
 */
package com.lanlevio.wholesaletextile;

import android.os.Looper;

import com.lanlevio.wholesaletextile.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import shopserver.ShopServer;

/**
 * The start: runs the stand-in shop server and the launcher activity (LoginActivity) under
 * Robolectric, the app's Android host here, and prints what the first screen shows.
 */
public class Launcher {
    public static void main(String[] args) throws Exception {
        ShopServer server = ShopServer.start();
        System.out.println("Shop stand-in server on http://127.0.0.1:" + server.port() + "/");
        // Request.method runs only Session.run, so the RobolectricTestRunner set on Session
        // supplies the Android host.
        Result r = new JUnitCore().run(Request.method(Session.class, "run"));
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The server is stopped before exit even when the run failed.
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() throws Exception {
            LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Twenty rounds of idling with 50 ms sleeps give about a second for server answers,
            // which arrive on the main looper, to be handled before the screen is read.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            System.out.println("== " + a.getClass().getSimpleName() + " shows ==");
            System.out.print(ShopTestBase.texts(a.getWindow().getDecorView()));
        }
    }
}
