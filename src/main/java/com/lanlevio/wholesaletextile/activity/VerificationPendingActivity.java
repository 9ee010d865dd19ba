package com.lanlevio.wholesaletextile.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlevio.wholesaletextile.R;

/**
 * Shown by MainActivity to a reseller whose account the shop has not verified yet.
 */
public class VerificationPendingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_pending);
    }
}
