/*
 * Drives the forgot-password screen with Robolectric against the ShopTestBase server, always
 * opening it the way a user does, through the login screen's link. Each test types a number,
 * presses submit, waits for the expected text in the window, then advances the main looper and
 * checks whether the screen finished.
 */
package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class ForgotPasswordActivityTest extends ShopTestBase {

    /**
     * The intent LoginActivity starts is captured from its shadow and reused to build the screen,
     * so any extras LoginActivity puts on it are kept.
     */
    private ForgotPasswordActivity open() {
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class).setup().get();
        l.tvForgotPassword.performClick();
        return Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(l).getNextStartedActivity()).setup().get();
    }

    /**
     * Matches against the text of the whole window, so the test does not depend on which widget
     * shows the message.
     */
    private static boolean shows(ForgotPasswordActivity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** From LoginActivity's link, the number is sent, the server's answer shown, and the screen closes. */
    @Test
    public void numberSentAndAnswerShown() {
        ForgotPasswordActivity a = open();
        a.edt_number.setText("9876543210");
        a.btn_submit.performClick();
        waitFor(() -> shows(a, "Your password has been sent to your registered mobile number"));
        // Advancing the looper one second lets a delayed close run; after a success the screen
        // must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
    }

    /** An unknown number shows the server's message and the screen stays; a short one is not sent. */
    @Test
    public void errorsShowTheirMessage() {
        ForgotPasswordActivity a = open();
        a.edt_number.setText("9000000001");
        a.btn_submit.performClick();
        waitFor(() -> shows(a, "This mobile number is not registered"));
        // Five digits instead of the ten used above; this is caught by the app, which shows its
        // own string resource.
        a.edt_number.setText("12345");
        a.btn_submit.performClick();
        waitForText(a, a.getString(R.string.enter_mobile_number));
        // The same one-second advance as the success test, so a false isFinishing means the errors
        // did not close the screen, not that a close was still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(a.isFinishing());
    }
}
