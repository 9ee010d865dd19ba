/*
 * Common base for the screens. onCreate builds the progress dialog pd and the Retrofit
 * apiInterface that subclasses use once super.onCreate has returned, and sets the transition
 * animations. The validators show a snackbar and return false on bad input, so callers can chain
 * them in if-blocks. Local broadcast, keyboard and progress helpers use the application context
 * stored at creation.
 */
package com.lanlevio.wholesaletextile.activity;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.GKProgrssDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseActivity extends AppCompatActivity {

    private Context context;
    public LinearLayout llLeft;
    public ImageView ivLeft;
    public TextView txtTitle;
    public butterknife.internal.Utils objUtils;
    public GKProgrssDialog pd;
    /**
     * Package-private and set only in onCreate, so subclasses must not call the API before
     * super.onCreate.
     */
    APIInterface apiInterface;
    private TextView txt_title;
    public ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pd is created here, so pd.show() in a subclass needs super.onCreate to have run first.
        pd = GKProgrssDialog.gkProgrssDialog(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The broadcast helpers use this application context, so they work only after onCreate.
        context = getApplicationContext();
        // This enter animation pairs with the exit pair set in onPause.
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);

    }

    //Notification Cleanup
    public void clearNotification(int notoficationId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(notoficationId);
    }

    //Send blank broadcast
    public void sendBlankBroadcast(String action) {
        Intent intent = new Intent(action);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }



    /**
     * Only an empty string fails, so input that is only whitespace, such as " ", passes.
     */
    public boolean isValid(String s, String msg) {
        if (s.isEmpty()) {
            showSnackbar(msg);
            return false;
        } else {
            return true;
        }
    }

    // call Register Broadcast
    public void registerBroadcast(BroadcastReceiver myReceiver, String actionName) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(myReceiver, new IntentFilter(actionName));
    }

    // call Register Broadcast
    public void registerBroadcast(BroadcastReceiver myReceiver, String... actionName) {
        // Registers the same receiver once per action, each with its own single-action filter.
        for (String s : actionName) {
            registerBroadcast(myReceiver, s);
        }
    }

    // call Unregister Broadcast
    public void unRegisterBroadcast(BroadcastReceiver myReceiver) {
        // A null receiver is skipped, and an IllegalArgumentException from unregistering is
        // printed and swallowed.
        try {
            if (myReceiver != null)
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).unregisterReceiver(myReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    //remove last character of string
    public String removeLastChar(String str) {
        // Drops one character, so "abc" becomes "ab". Null or empty input is logged and returned
        // unchanged.
        if (null != str && str.length() > 0) {
            str = str.substring(0, str.length() - 1);
        } else {
            Log.d("Error", "FailedParse");
        }
        return str;
    }


    /**
     * Both this method and showSuccessCustomToast delegate to showSnackbar, so error and success
     * look the same.
     */
    public void showRedCustomToast(String message) {

        showSnackbar(message);
    }

    public void showSuccessCustomToast(String message) {

        showSnackbar(message);
    }




    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showCustomProgress() {
        // The dialog is created lazily once and reused. It cannot be cancelled by the user, and
        // the isShowing check stops repeated calls from showing it twice.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("Please Wait...");
            dialog.setCancelable(false);
        }

        if (!dialog.isShowing())
            dialog.show();
    }

    public void showCustomProgress( String message) {
    }

    public void showCustomProgress( String message, boolean appearOnTop) {
    }


    //Remove Progress Dialog

    public void hideCustomProgress() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isMobileValid(String phone, final String contry_code) {
        boolean check;
        // Fails when the text is all letters, or when its length is outside the range for the
        // country code: exactly 10 for code "1", and 7 to 15 otherwise. Mixed text like
        // "98a7654321" passes, because the letter pattern must match the whole string.
        if (Pattern.matches("[a-zA-Z]+", phone) || (contry_code.equalsIgnoreCase("1") && (phone.length() >= 11 || phone.length() <= 9)) || (!contry_code.equalsIgnoreCase("1") && (phone.length() >= 16 || phone.length() <= 6))) {
            check = false;
            showSnackbar(getString(R.string.enter_mobile_number));
        } else {
            check = true;
        }

        return check;
    }


    public void startActivityAnimation() {
    }

    public void finishActivityAnimation() {
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    public void showSnackbar(String text) {
        // Anchors the snackbar on the content root. If that view is missing, the message is
        // silently dropped.
        View contextView = findViewById(android.R.id.content);
        if (contextView != null) {
            Snackbar.make(contextView, text, Snackbar.LENGTH_LONG).show();
        }

    }

    public boolean isEmailValid(String email) {

        String regex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(email);
        if (!(m.matches())) {
            showSnackbar("Not Valid Email");
        }
        return m.matches();
    }

    public String inputStreamToString(InputStream is) {
        // Decodes with the platform default charset. A '\n' is appended after every line, so the
        // result ends in a newline even if the input did not. On IOException it returns what was
        // read so far.
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = br.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
