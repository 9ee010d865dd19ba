/*
 * Runs the app's entry screen, where a customer logs in or registers with a mobile number, a
 * password and a country picked from a list loaded from the server. onCreate either leaves at once
 * for MainActivity or builds the form, shows the login tab and fetches the countries in the
 * background. It leaves at once when the screen was not opened for a result and a login or skip
 * flag is stored. The button checks the visible fields and posts to the login or register
 * endpoint. A success stores the user's details in SecurePreferences, and loginDone either hands
 * USERID back to the calling screen or opens MainActivity. The reseller links start
 * LoginResellerActivity for a result, which flows into the same loginDone.
 */
package com.lanlevio.wholesaletextile.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.CountryAdapter;
import com.lanlevio.wholesaletextile.model.Country.CountryModel;
import com.lanlevio.wholesaletextile.model.Country.CountryResponceModel;
import com.lanlevio.wholesaletextile.model.usermodel.RegisterResponceModel;
import com.lanlevio.wholesaletextile.model.usermodel.UserModel;
import com.lanlevio.wholesaletextile.model.usermodel.UserResponceModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.RecyclerTouchListener;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: customer login and registration on one screen, switched by the two tabs. A saved
 * session (or a skip) goes straight on to MainActivity. When another screen opened this one for a
 * result, a successful login returns RESULT_OK to it instead.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that lets onActivityResult tell the reseller screen's answer apart from any
     * other result delivered to this activity.
     */
    private static final int RESELLER_LOGIN = 951;

    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.txt_login_title)
    TextView txt_login_title;
    @BindView(R.id.txt_login)
    TextView txt_login;
    @BindView(R.id.view_login)
    View view_login;
    @BindView(R.id.txt_register)
    TextView txt_register;
    @BindView(R.id.view_register)
    View view_register;
    @BindView(R.id.layout_name)
    TextInputLayout layout_name;
    @BindView(R.id.edt_name)
    TextInputEditText edt_name;
    @BindView(R.id.layout_email)
    TextInputLayout layout_email;
    @BindView(R.id.edt_email)
    TextInputEditText edt_email;
    @BindView(R.id.relative_country_code)
    RelativeLayout relative_country_code;
    @BindView(R.id.txt_country)
    TextView txt_country;
    @BindView(R.id.edt_mobile)
    EditText edt_mobile;
    @BindView(R.id.layout_password)
    TextInputLayout layout_password;
    @BindView(R.id.edt_password)
    TextInputEditText edt_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.relative_login_title)
    RelativeLayout relative_login_title;
    @BindView(R.id.relative_register_title)
    RelativeLayout relative_register_title;
    @BindView(R.id.relative_mobile_number)
    RelativeLayout relative_mobile_number;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    @BindView(R.id.txt_reseller_register)
    TextView txt_reseller_register;
    @BindView(R.id.txt_reseller_login)
    TextView txt_reseller_login;
    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;

    /**
     * The search box and list inside the country dialog; showCountryDialog looks them up again on
     * each open, so they point at the latest dialog only.
     */
    private EditText edt_search;
    private RecyclerView recyclerview_country_list;
    private CountryAdapter countryAdapter;
    /**
     * The full country list from the server. It stays empty if the request fails or there is no
     * network, and the dialog then shows no rows.
     */
    private ArrayList<CountryModel> countryModels;
    /**
     * The rows currently shown in the dialog. The tap handler indexes into this list, so it must
     * hold exactly what the adapter shows, filtered or not.
     */
    private ArrayList<CountryModel> search_filter_list;
    /**
     * Which tab is active: true shows mobile and password for login, false adds name and email for
     * registration. onClick reads it to choose the request.
     */
    private boolean login = true;
    /**
     * The country name sent with a registration and the id sent with both requests. These defaults
     * hold until a row is picked in the country dialog, which replaces both.
     */
    private String countryname = "india";
    private String country_id = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started as the launcher (not for a result) with a saved session or a skip: go on.
        if (getCallingActivity() == null && (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")
                || SecurePreferences.getBooleanPreference(getApplicationContext(), "SKIPLOGIN"))) {
            // Nothing below runs in this case: the layout is never inflated or bound, and openMain
            // finishes this activity.
            openMain();
            return;
        }
        setContentView(R.layout.activity_login);
        // Binding must come before the listener setup below, since every @BindView field is null
        // until then.
        ButterKnife.bind(this);

        relative_login_title.setOnClickListener(this);
        relative_register_title.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        relative_country_code.setOnClickListener(this);
        txt_country.setOnClickListener(this);
        txt_skip.setOnClickListener(this);
        txt_reseller_login.setOnClickListener(this);
        txt_reseller_register.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);

        // The lists start empty so the dialog and its filter work, with no rows, before or without
        // a country response.
        countryModels = new ArrayList<>();
        search_filter_list = new ArrayList<>();
        // login is still true here, so the screen opens on the login tab with empty fields.
        ShowLayout();

        // Without a network the countries are not fetched at all, and nothing in this activity
        // asks for them again later.
        if (Constant.isNetworkAvailable(this)) {
            call_Api_country_list();
        }
    }

    private void openMain() {
        // CLEAR_TASK with NEW_TASK drops every activity in the task, this one included, so Back
        // from MainActivity does not return here.
        startActivity(new Intent(LoginActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * After a login or registration: back to the screen that asked for it, or on to MainActivity.
     */
    private void loginDone() {
        // getCallingActivity is non-null only when this screen was started with
        // startActivityForResult. The caller then receives the USERID that was just stored.
        if (getCallingActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("USERID", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            openMain();
        }
    }

    /*****************
     * CountryModel api call
     **********************/
    private void call_Api_country_list() {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The request runs asynchronously. A failure is only logged and leaves the lists as they
        // were, so the picker stays empty until the activity is created again.
        apiInterface.get_country().enqueue(new Callback<CountryResponceModel>() {
            @Override
            public void onFailure(Call<CountryResponceModel> call, Throwable t) {
                MyLog.e("Error" + t.getMessage());
            }

            @Override
            public void onResponse(Call<CountryResponceModel> call, Response<CountryResponceModel> response) {
                try {
                    // A 200 code replaces both lists with the server's list. A missing body throws
                    // here and ends in the log line below.
                    if (response.isSuccessful() && response.body().getCode() == 200) {
                        countryModels = (ArrayList<CountryModel>) response.body().getData();
                        // Both names now refer to the same list, so an unfiltered dialog shows
                        // exactly the fetched countries.
                        search_filter_list = countryModels;
                    }
                } catch (Exception e) {
                    MyLog.e("Error" + e.getMessage());
                }
            }
        });
    }

    /*****************
     * LOGIN api call
     **********************/
    private void call_LOGIN() {
        // Every path through the callback dismisses pd first.
        pd.show();
        Map<String, String> params = new HashMap<>();
        // Login sends the mobile number under the username key, together with the selected country
        // id, the device type and the stored TOKEN.
        params.put("username", edt_mobile.getText().toString().trim());
        params.put("password", edt_password.getText().toString().trim());
        params.put("country_id", country_id);
        params.put("device_type", "1");
        params.put("device_token", SecurePreferences.getStringPreference(getApplicationContext(), "TOKEN"));

        apiInterface.set_login(params).enqueue(new Callback<UserResponceModel>() {
            @Override
            public void onFailure(Call<UserResponceModel> call, Throwable t) {
                pd.dismiss();
                MyLog.e("Error" + t.getMessage());
                showRedCustomToast(getString(R.string.error));
            }

            @Override
            public void onResponse(Call<UserResponceModel> call, Response<UserResponceModel> response) {
                pd.dismiss();
                UserResponceModel model = response.body();
                try {
                    // A 200 code stores the user's profile fields and sets ISLOGIN, which makes
                    // onCreate skip this screen on the next launch. Any other code shows the
                    // server's message. When the response failed and has no body, model is null,
                    // and the exception that follows is caught below and shown as a technical
                    // error.
                    if (response.isSuccessful() && model.getCode() == 200) {
                        UserModel data = model.getData();
                        SecurePreferences.savePreferences(getApplicationContext(), "USERID", data.getId());
                        SecurePreferences.savePreferences(getApplicationContext(), "USERNAME", data.getFullname());
                        SecurePreferences.savePreferences(getApplicationContext(), "USERMOBILE", data.getUsername());
                        SecurePreferences.savePreferences(getApplicationContext(), "USERTYPE", data.getUserType());
                        SecurePreferences.savePreferences(getApplicationContext(), "USEREMAIL", data.getEmail());
                        SecurePreferences.savePreferences(getApplicationContext(), "ADDRESSTYPE", data.getAddressType());
                        SecurePreferences.savePreferences(getApplicationContext(), "COUNTRY", data.getCountry());
                        SecurePreferences.savePreferences(getApplicationContext(), "COUNTRYID", data.getCountryId());
                        SecurePreferences.savePreferences(getApplicationContext(), "SECOUNDMOBILE", data.getCmobileSecondary());
                        SecurePreferences.savePreferences(getApplicationContext(), "PINCODE", data.getZipcode());
                        SecurePreferences.savePreferences(getApplicationContext(), "ADDRESS", data.getAddress1());
                        SecurePreferences.savePreferences(getApplicationContext(), "USERDISCOUNT", data.getUserDiscount());
                        // All keys are saved before loginDone, which reads USERID back for a
                        // calling screen.
                        SecurePreferences.savePreferences(getApplicationContext(), "ISLOGIN", true);
                        SecurePreferences.savePreferences(getApplicationContext(), "TYPE", "1");
                        loginDone();
                    } else {
                        showSnackbar(model.getMessage());
                    }
                } catch (Exception e) {
                    MyLog.e("Error" + e.getMessage());
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }
        });
    }

    /***********************
     * Register api call
     **********************/
    private void call_REGISTER() {
        pd.show();
        Map<String, String> params = new HashMap<>();
        // Unlike login, registration sends the mobile number under its own key, plus the name, the
        // email and the country name.
        params.put("name", edt_name.getText().toString().trim());
        params.put("email", edt_email.getText().toString().trim());
        params.put("mobile", edt_mobile.getText().toString().trim());
        params.put("password", edt_password.getText().toString().trim());
        params.put("country_id", country_id);
        params.put("country", countryname);
        params.put("device_type", "1");
        params.put("device_token", SecurePreferences.getStringPreference(getApplicationContext(), "TOKEN"));

        apiInterface.set_register(params).enqueue(new Callback<RegisterResponceModel>() {
            @Override
            public void onFailure(Call<RegisterResponceModel> call, Throwable t) {
                pd.dismiss();
                MyLog.e("Error" + t.getMessage());
                showRedCustomToast(getString(R.string.error));
            }

            @Override
            public void onResponse(Call<RegisterResponceModel> call, Response<RegisterResponceModel> response) {
                pd.dismiss();
                RegisterResponceModel model = response.body();
                try {
                    if (response.isSuccessful() && model.getCode() == 200) {
                        // The response carries only the new id, so the name, mobile and email are
                        // read from the form fields and the country from the current selection.
                        SecurePreferences.savePreferences(getApplicationContext(), "USERID", String.valueOf(model.getData().getRegisterId()));
                        SecurePreferences.savePreferences(getApplicationContext(), "USERNAME", edt_name.getText().toString().trim());
                        SecurePreferences.savePreferences(getApplicationContext(), "USERMOBILE", edt_mobile.getText().toString().trim());
                        SecurePreferences.savePreferences(getApplicationContext(), "USEREMAIL", edt_email.getText().toString().trim());
                        SecurePreferences.savePreferences(getApplicationContext(), "COUNTRY", countryname);
                        SecurePreferences.savePreferences(getApplicationContext(), "COUNTRYID", country_id);
                        SecurePreferences.savePreferences(getApplicationContext(), "ISLOGIN", true);
                        SecurePreferences.savePreferences(getApplicationContext(), "TYPE", "1");
                        loginDone();
                    } else {
                        showSnackbar(model.getMessage());
                    }
                } catch (Exception e) {
                    MyLog.e("Error" + e.getMessage());
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }
        });
    }

    /**************
     * here login & register view layout will show
     **************/
    public void ShowLayout() {
        // Switching tabs restyles the two tab labels and their underlines and retitles the screen
        // and the button. It shows name and email only for registration and the forgot-password
        // link only for login.
        if (login) {
            txt_login.setTextAppearance(this, R.style.fontseleted);
            txt_register.setTextAppearance(this, R.style.fontdseleted);
            view_register.setBackgroundColor(getResources().getColor(R.color.transparant));
            view_login.setBackgroundColor(getResources().getColor(R.color.MainColorAccent));
            txt_login_title.setText("Login to continue");
            btn_login.setText("Login");
            layout_name.setVisibility(View.GONE);
            layout_email.setVisibility(View.GONE);
            tvForgotPassword.setVisibility(View.VISIBLE);
        } else {
            txt_register.setTextAppearance(this, R.style.fontseleted);
            txt_login.setTextAppearance(this, R.style.fontdseleted);
            view_login.setBackgroundColor(getResources().getColor(R.color.transparant));
            view_register.setBackgroundColor(getResources().getColor(R.color.MainColorAccent));
            txt_login_title.setText("Register to continue");
            btn_login.setText("Register");
            layout_name.setVisibility(View.VISIBLE);
            layout_email.setVisibility(View.VISIBLE);
            tvForgotPassword.setVisibility(View.GONE);
        }
        // Every switch clears all four fields, so text typed under one tab never goes into the
        // other tab's request.
        edt_name.setText("");
        edt_email.setText("");
        edt_mobile.setText("");
        edt_password.setText("");
        // Moving focus to the container keeps any text field from holding focus after the reset.
        linear.setFocusableInTouchMode(true);
        linear.requestFocus();
    }

    /**
     * Filters the country dialog by name or code as the search text changes.
     */
    public void addTextListener() {
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke builds a fresh list and adapter, so search_filter_list always
                // matches the rows shown and a tap maps to the right country.
                search_filter_list = new ArrayList<>();
                String text = s.toString().toLowerCase();
                for (CountryModel countryModel : countryModels) {
                    // Names match without regard to case and codes match as typed. For example,
                    // "in" matches a country named India and "91" matches a code of 91.
                    if (countryModel.getName().toLowerCase().contains(text) || countryModel.getCountrycode().contains(text)) {
                        search_filter_list.add(countryModel);
                    }
                }
                countryAdapter = new CountryAdapter(getApplicationContext(), search_filter_list);
                recyclerview_country_list.setAdapter(countryAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showCountryDialog() {
        // A new dialog, list and search box are built on every open, so an earlier search does not
        // carry over.
        final Dialog mBottomSheetDialog = new Dialog(this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setContentView(R.layout.dialog_country_list);
        recyclerview_country_list = mBottomSheetDialog.findViewById(R.id.recyclerview_country_list);
        edt_search = mBottomSheetDialog.findViewById(R.id.edt_search);
        TextView txt_country_title = mBottomSheetDialog.findViewById(R.id.txt_country_title);
        txt_country_title.setText("Select a Country");

        // Resetting to the full list keeps it in step with the unfiltered adapter built next.
        search_filter_list = countryModels;
        recyclerview_country_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerview_country_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        countryAdapter = new CountryAdapter(getApplicationContext(), search_filter_list);
        recyclerview_country_list.setAdapter(countryAdapter);
        // The watcher goes on this dialog's search box, so filtering affects only the open dialog.
        addTextListener();
        mBottomSheetDialog.show();

        recyclerview_country_list.addOnItemTouchListener(new RecyclerTouchListener(mBottomSheetDialog.getContext(), recyclerview_country_list, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The row tapped is taken from the list on screen, filtered or not.
                CountryModel countryModel = search_filter_list.get(position);
                // The mobile field is cleared because onClick checks it against country_id, which
                // changes here.
                edt_mobile.setText("");
                country_id = countryModel.getId();
                countryname = countryModel.getName();
                txt_country.setText("+ " + countryModel.getCountrycode());
                mBottomSheetDialog.dismiss();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity to route each click listener registered in onCreate.
        if (v == relative_login_title) {
            login = true;
            ShowLayout();
        } else if (v == relative_register_title) {
            login = false;
            ShowLayout();
        } else if (v == btn_login) {
            hideKeyboard();
            // With no network the button goes no further and no request is sent.
            if (!Constant.isNetworkAvailable(LoginActivity.this)) {
                return;
            }
            if (login) {
                // The && chain stops at the first failing check, so only the first problem is
                // reported. Login checks mobile then password; registration checks name, email,
                // mobile and password, in that order.
                if (isMobileValid(edt_mobile.getText().toString().trim(), country_id)
                        && isValid(edt_password.getText().toString().trim(), getString(R.string.enter_password))) {
                    call_LOGIN();
                }
            } else {
                if (isValid(edt_name.getText().toString().trim(), getString(R.string.enter_name))
                        && isEmailValid(edt_email.getText().toString().trim())
                        && isMobileValid(edt_mobile.getText().toString().trim(), country_id)
                        && isValid(edt_password.getText().toString().trim(), getString(R.string.enter_password))) {
                    call_REGISTER();
                }
            }
        } else if (v == txt_skip) {
            // SKIPLOGIN makes later launches skip this screen, just like a saved login.
            SecurePreferences.savePreferences(getApplicationContext(), "SKIPLOGIN", true);
            openMain();
        } else if (v == txt_country || v == relative_country_code) {
            showCountryDialog();
        } else if (v == tvForgotPassword) {
            startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
        } else if (v == txt_reseller_login || v == txt_reseller_register) {
            // The boolean extra is true for the reseller login link and false for the reseller
            // register link, so one screen serves both.
            startActivityForResult(new Intent(LoginActivity.this, LoginResellerActivity.class).putExtra("login", v == txt_reseller_login), RESELLER_LOGIN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reseller who logged in from here (after a skip) is passed on like a customer.
        if (requestCode == RESELLER_LOGIN && resultCode == RESULT_OK) {
            loginDone();
        }
    }
}
