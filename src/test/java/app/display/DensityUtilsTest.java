package app.display;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DensityUtilsTest {

    /** dp scale by the screen's density (densityDpi / 160), not by its physical xdpi. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpToPxUsesScreenDensity() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric sets xdpi to densityDpi (480); a real xxhdpi panel's physical dpi differs.
        context.getResources().getDisplayMetrics().xdpi = 403.4f;
        assertEquals(30, DensityUtils.dpToPx(context, 10));
    }
}
