/*
 * Lets a user ask for a password reset by sending a mobile number to the forgot-password endpoint.
 * A tap on submit must pass the network check and isMobileValid before Call_Api_Submit sends the
 * trimmed number as "username". A 200 reply shows the server's message and closes the screen after
 * one second. Other codes and HTTP errors only show a message. The progress dialog is dismissed on
 * every reply and on failure.
 */
package com.lanlevio.wholesaletextile.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.CommanModel;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.edt_number)
    TextInputEditText edt_number;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Shows pd before the request is queued; each callback dismisses it as its first step.
     */
    private void Call_Api_Submit() {
        pd.show();

        HashMap<String, String> header = new HashMap<String, String>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));

        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("username", edt_number.getText().toString().trim());

        // Logs each request parameter through MyLog.
        for (String key : hashMap.keySet()) {
            MyLog.d("Map=key" + key + "==" + hashMap.get(key));
        }


        Call<CommanModel> call = apiInterface.set_forgotpassword(hashMap);
        call.enqueue(new Callback<CommanModel>() {
            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
            }

            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                pd.dismiss();
                try {
                    // Read inside the try, so a successful response with a null body throws there
                    // and is only printed.
                    final CommanModel commanModel = response.body();
                    if (response.isSuccessful()) {
                        if (commanModel.getCode() == 200) {
                            showSnackbar(commanModel.getMessage());
                            // Finishes after 1000 ms. Retrofit on Android runs callbacks on the
                            // main thread, so this Handler posts to it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        } else {
                            showSnackbar(commanModel.getMessage());
                        }
                    } else {
                        // an unsuccessful response has no body
                        showSnackbar(response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds views before the toolbar setup, so btn_submit exists when onCreate calls setonListners
     * next.
     */
    private void findView() {
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Forgot your password");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setonListners() {
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            if (Constant.isNetworkAvailable(ForgotPasswordActivity.this)) {
                // The request is sent only when isMobileValid, called with "0" as given, returns
                // true.
                if (isMobileValid(edt_number.getText().toString().trim(), "0")) {
                    Call_Api_Submit();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        findView();
        setonListners();
    }

    /**
     * The up arrow closes the screen; other items fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
