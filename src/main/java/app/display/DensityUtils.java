package app.display;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtils {

    public static int dpToPx(Context context,int dp) {
        return Math.round(dp * getDpiScale(context));
    }

    private static float getDpiScale(Context context){
        // Android's dp scale: density is densityDpi over 160, so density 2.0 maps 10dp to 20px.
        return context.getResources().getDisplayMetrics().density;
    }
}
