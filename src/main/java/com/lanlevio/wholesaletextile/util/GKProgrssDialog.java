package com.lanlevio.wholesaletextile.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The blocking spinner shown while an API call runs: no title, a clear background, and it cannot
 * be cancelled by the user, only dismissed by the code.
 */
public class GKProgrssDialog extends Dialog {

    public static GKProgrssDialog gkProgrssDialog(Context context) {
        return new GKProgrssDialog(context);
    }

    private GKProgrssDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
