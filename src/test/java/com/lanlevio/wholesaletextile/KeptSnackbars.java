package com.lanlevio.wholesaletextile;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each snackbar that is shown until the test ends. material's SnackbarManager holds a snackbar
 * that waits behind another one only weakly, so a garbage collection during a test could drop its
 * message before it shows.
 */
@Implements(value = BaseTransientBottomBar.class, isInAndroidSdk = false)
public class KeptSnackbars {

    private static final List<BaseTransientBottomBar<?>> shown = new ArrayList<>();

    @RealObject
    private BaseTransientBottomBar<?> bar;

    @Implementation
    protected void show() {
        shown.add(bar);
        reflector(Bar.class, bar).show();
    }

    @Resetter
    public static void reset() {
        shown.clear();
    }

    @ForType(BaseTransientBottomBar.class)
    interface Bar {
        @Direct
        void show();
    }
}
