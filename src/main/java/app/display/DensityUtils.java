package app.display;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtils {

    public static int dpToPx(Context context,int dp) {
        return Math.round(dp * getDpiScale(context));
    }

    private static float getDpiScale(Context context){
        // Physical horizontal dpi over 160, so xdpi 320 maps 10dp to 20px.
        return context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
    }
}
