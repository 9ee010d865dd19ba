package com.lanlevio.wholesaletextile.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the screens: the network check, price formatting, name capitalising
 * and date reformatting.
 */
public class Constant {

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * A price with two decimals and a dot, so 1.255f gives "1.26". The result is read back with
     * Float.parseFloat, so it never uses a locale's comma or grouping.
     */
    public static String format(float value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Upper-cases the first letter only: "red saree" gives "Red saree".
     */
    public static String firstLatterCapital(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * Rewrites a date from one pattern into another, e.g. "2024-01-05 10:00:00" with
     * "yyyy-MM-dd HH:mm:ss" and "dd MMM yyyy" gives "05 Jan 2024". Text that does not match the
     * input pattern is returned unchanged.
     */
    public static String parseDate(String time, String inputPattern, String outputPattern) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
        try {
            Date date = inputFormat.parse(time);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }
}
