/*
 * Shows a form for sending an inquiry about one product. onCreate sets the layout, binds the views
 * and calls initView, which reads the product id and name from the launching intent and pre-fills
 * the name, mobile and email fields from stored preferences. A submit click runs a chain of
 * network and field checks, and only if all of them pass does Call_Api_Inquiry post the form
 * fields together with the user and product ids. A reply code of 200 shows the server's message
 * and closes the screen one second later; any other result shows a message and keeps the form
 * open.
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
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.HashMap;
import java.util.Map;

public class SendInquiryActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.edt_comment)
    TextInputEditText edt_comment;
    @BindView(R.id.edt_email)
    TextInputEditText edt_email;
    @BindView(R.id.edt_full_name)
    TextInputEditText edt_full_name;
    @BindView(R.id.edt_mobile)
    TextInputEditText edt_mobile;
    /**
     * Starts empty and is replaced by the intent extra in initView. getStringExtra returns null
     * when the extra is absent, so these two fields may be null when the request is built.
     */
    private String product_id = "";
    private String product_name = "";

    /**
     * The progress dialog pd shown here is dismissed in both callbacks, so it stays up until the
     * request ends either way.
     */
    private void Call_Api_Inquiry() {
        pd.show();

        // Built but never passed to the request
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));

        // The form values are read when the request is built, after onClick's checks have passed.
        // The email is sent as typed, because it is not one of those checks.
        Map<String, String> data = new HashMap<>();
        data.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        data.put("product_id", this.product_id);
        data.put("product_name", this.product_name);
        data.put("name", this.edt_full_name.getText().toString());
        data.put("email", this.edt_email.getText().toString());
        data.put("mobile", this.edt_mobile.getText().toString());
        data.put("comment", this.edt_comment.getText().toString());
        // Logs each key and value through MyLog. HashMap does not keep insertion order, so the log
        // order can differ from the put order above.
        for (String key : data.keySet()) {
            MyLog.d("Map=key" + key + ":" + data.get(key));
        }
        // Retrofit on Android delivers these callbacks on the main thread, so pd, the snackbar and
        // finish can be used here directly.
        apiInterface.send_inquiry(data).enqueue(new Callback<CommanModel>() {
            // A failed call, such as an I/O error or a response that can't be converted, only
            // hides the progress dialog. No message is shown and the form stays open.
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
            }

            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                pd.dismiss();
                try {
                    // body() is null for a non-2xx reply, and it is read only in the success
                    // branch. There, a null body or a null code throws, the catch below prints the
                    // stack trace, and no snackbar appears.
                    CommanModel cmanModel = response.body();
                    if (response.isSuccessful()) {
                        // Success needs both an HTTP 2xx status and a body code of 200. A 2xx
                        // reply with any other code shows the server's message and keeps the form
                        // open.
                        if (cmanModel.getCode().intValue() == 200) {
                            showSnackbar(cmanModel.getMessage());
                            // Finishing after 1000 ms leaves the snackbar on screen for one second
                            // before the activity closes.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        } else {
                            showSnackbar(cmanModel.getMessage());
                        }
                    } else {
                        // For a non-2xx reply there is no parsed body, so the HTTP reason phrase
                        // is shown instead.
                        showSnackbar(response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Send Inquiry");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.btn_submit.setOnClickListener(this);
        // These values are what Call_Api_Inquiry sends as product_id and product_name.
        this.product_id = getIntent().getStringExtra("product_id");
        this.product_name = getIntent().getStringExtra("product_name");
        this.edt_full_name.setText(SecurePreferences.getStringPreference(getApplicationContext(), "USERNAME"));
        this.edt_mobile.setText(SecurePreferences.getStringPreference(getApplicationContext(), "USERMOBILE"));
        this.edt_email.setText(SecurePreferences.getStringPreference(getApplicationContext(), "USEREMAIL"));
    }

    public void onClick(View v) {
        // The conditions short-circuit from left to right. The click is ignored if it comes from
        // another view, if there is no network, or if the name check, the mobile check against the
        // stored COUNTRYID, or the comment check fails. Each failure stops before the later checks
        // and before the request.
        if (v == this.btn_submit && Constant.isNetworkAvailable(this) && isValid(this.edt_full_name.getText().toString(), "Enter Name") && isMobileValid(this.edt_mobile.getText().toString(), SecurePreferences.getStringPreference(getApplicationContext(), "COUNTRYID")) && isValid(this.edt_comment.getText().toString(), "Enter Comment")) {
            Call_Api_Inquiry();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_inquiry);
        // bind must come after setContentView so that the ids exist, and initView must come after
        // bind because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than the toolbar's up arrow returns false and is left unhandled. Up
        // finishes the activity and reports the item as handled.
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        finish();
        return true;
    }
}
