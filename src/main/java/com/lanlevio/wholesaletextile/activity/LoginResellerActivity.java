/*
 * Drives a two-mode screen where a reseller either signs in with mobile number and password or
 * registers with name, company, email, mobile and password, sharing one form whose extra fields
 * are shown or hidden by the login flag. onCreate picks the mode from the launching intent, starts
 * a country list download, and wires the clicks and the password keyboard action to matching
 * nested validation chains that end in call_LOGIN or call_REGISTER. A successful reply stores the
 * user's details in SecurePreferences. It then either hands the user id back to the caller or
 * starts MainActivity as a fresh task, depending on the stored SKIPLOGIN flag. The country picker
 * dialog reads the downloaded list and writes country_id and countryname, which later feed mobile
 * validation and the register request.
 */
package com.lanlevio.wholesaletextile.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.CountryAdapter;
import com.lanlevio.wholesaletextile.model.Country.CountryModel;
import com.lanlevio.wholesaletextile.model.Country.CountryResponceModel;
import com.lanlevio.wholesaletextile.model.usermodel.RegisterResponceModel;
import com.lanlevio.wholesaletextile.model.usermodel.UserResponceModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.KeyboardUtil;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.RecyclerTouchListener;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginResellerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.edt_mobile)
    EditText edt_mobile;
    /**
     * Search box of the country dialog; it is looked up anew each time the dialog opens and is
     * null until then, so addTextListener must only run after the txt_country click has assigned
     * it.
     */
    private EditText edt_search;
    @BindView(R.id.edt_password)
    TextInputEditText edt_password;

    @BindView(R.id.relative_register_title)
    RelativeLayout relative_register_title;
    @BindView(R.id.relative_login_title)
    RelativeLayout relative_login_title;
    @BindView(R.id.relative_country_code)
    RelativeLayout relative_country_code;
    @BindView(R.id.relative_mobile_number)
    RelativeLayout relative_mobile_number;


    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.txt_register)
    TextView txt_register;
    @BindView(R.id.txt_login)
    TextView txt_login;
    @BindView(R.id.txt_login_title)
    TextView txt_login_title;
    @BindView(R.id.txt_skip)
    TextView txt_skip;
    @BindView(R.id.txt_country)
    TextView txt_country;

    @BindView(R.id.view_register)
    View view_register;
    @BindView(R.id.view_login)
    View view_login;

    @BindView(R.id.layout_name)
    TextInputLayout layout_name;
    @BindView(R.id.layout_email)
    TextInputLayout layout_email;
    @BindView(R.id.layout_password)
    TextInputLayout layout_password;
    @BindView(R.id.layout_company)
    TextInputLayout layout_company;


    @BindView(R.id.edt_name)
    TextInputEditText edt_name;
    @BindView(R.id.edt_email)
    TextInputEditText edt_email;
    @BindView(R.id.edt_company_name)
    TextInputEditText edt_company_name;

    /**
     * Full country list from the server; it stays empty when the device was offline at start or
     * the request failed, and then the picker shows no rows.
     */
    private ArrayList<CountryModel> countryModels;
    /**
     * True shows the login form and false the register form; it drives ShowLayout and decides
     * which request both submit paths send.
     */
    private boolean login = true;
    /**
     * Recycler inside the current country dialog, replaced every time the dialog is opened.
     */
    private RecyclerView recyclerview_country_list;
    private CountryAdapter countryAdapter;
    /**
     * Rows the picker currently shows; a tapped position is read from this list, so it must always
     * be the same list the adapter was given.
     */
    private ArrayList<CountryModel> search_filter_list;
    /**
     * Sent as device_token in both requests; tokenReceiver only logs the tokens it receives, so
     * the requests carry the value held here.
     */
    private String token = "";
    /**
     * Country defaults used until the user picks one in the dialog; country_id is passed to
     * isMobileValid on both submit paths, and both values are sent when registering.
     */
    private String countryname = "india";
    private String country_id = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_reseller);
        ButterKnife.bind(this);

        relative_login_title.setOnClickListener(this);
        relative_register_title.setOnClickListener(this);

        btn_login.setOnClickListener(this);
        txt_country.setOnClickListener(this);
        txt_skip.setOnClickListener(this);

        countryModels = new ArrayList<CountryModel>();
        search_filter_list = new ArrayList<>();
        // This first call runs while login still has its initial value true, so the form is first
        // laid out in login mode.
        ShowLayout();

        // Registered here and unregistered in onDestroy, so the receiver only lives as long as
        // this activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("tokenReceiver"));

        // The extra defaults to false, so a launch without it opens in register mode; ShowLayout
        // runs again to apply the chosen mode and clear the fields.
        login = getIntent().getBooleanExtra("login", false);
        //set view according to >>Login Or Register
        ShowLayout();

        // The country list is requested once per creation; if the device is offline now, nothing
        // in this class asks again, and the picker stays empty.
        if (Constant.isNetworkAvailable(this)) {
            call_Api_country_list();
        }
        // Lets the keyboard action key on the password field submit the form the same way the
        // button does in onClick.
        edt_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The action id is tested first, so for the search and done actions the event is
                // never read; the enter-key test only applies when neither id matches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    KeyboardUtil.hideSoftKeyboard(v, LoginResellerActivity.this);

                    if (login) {
                        if (Constant.isNetworkAvailable(LoginResellerActivity.this)) {

                            // Each check must pass before the next one runs, so the user is
                            // stopped at the first field that fails and the request goes out only
                            // when mobile and password both pass.
                            if (isMobileValid(edt_mobile.getText().toString().trim(),country_id)) {
                                if (isValid(edt_password.getText().toString().trim(), getString(R.string.enter_password))) {
                                    call_LOGIN();
                                }
                            }
                        }

                    } else {

                        if (Constant.isNetworkAvailable(LoginResellerActivity.this)) {
                            // Register checks run in the order name, company, email, mobile,
                            // password; the company name is checked untrimmed while the other
                            // fields are trimmed first.
                            if (isValid(edt_name.getText().toString().trim(), getString(R.string.enter_name))) {
                                if (isValid(edt_company_name.getText().toString(), "Enter Company Name")) {
                                    if (isEmailValid(edt_email.getText().toString().trim())) {
                                        if (isMobileValid(edt_mobile.getText().toString().trim(),country_id)) {
                                            if (isValid(edt_password.getText().toString().trim(), getString(R.string.enter_password))) {
                                                call_REGISTER();
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // Returning true marks the key action as handled; any other action returns
                    // false and is left to default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);
    }

    /**
     * Listens for local broadcasts whose action is tokenReceiver.
     */
    BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A broadcast without a token extra is ignored; one with it is only logged and is not
            // copied into the token field.
            String receivedToken = intent.getStringExtra("token");
            if (receivedToken != null) {
                MyLog.d("TokenIS" + receivedToken);
            }
        }
    };

    /*****************
     * CountryModel api call
     **********************/
    private void call_Api_country_list() {

        // The download is asynchronous and its callbacks run after this method returns. If the
        // picker opens before the list arrives, its adapter holds the earlier empty list;
        // reopening the picker after arrival shows the loaded rows.
        pd.show();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<CountryResponceModel> call = apiInterface.get_country();

        call.enqueue(new Callback<CountryResponceModel>() {
            @Override
            public void onFailure(Call<CountryResponceModel> call, Throwable t) {

                try {
                    pd.dismiss();
                    showSnackbar(getString(R.string.error));
                    System.out.println("Error" + t.getMessage());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call<CountryResponceModel> call, Response<CountryResponceModel> response) {

                try {
                    CountryResponceModel model;
                    // Only a 2xx reply whose HTTP code is exactly 200 replaces the lists; other
                    // 2xx codes dismiss the progress and leave the earlier lists untouched.
                    if (response.isSuccessful()) {
                        pd.dismiss();
                        if (response.code() == 200) {
                            model = response.body();

                            // Both fields point to the same list object from getData, so the
                            // picker starts with every country and an unfiltered position maps
                            // straight to countryModels.
                            countryModels = (ArrayList<CountryModel>) model.getData();
                            search_filter_list = (ArrayList<CountryModel>) model.getData();
                            MyLog.d("SizeOfCountry---" + countryModels.size() + "\n" + model.getMessage());

                        }
                    } else {
                        pd.dismiss();
                        showSnackbar(response.message());
                    }
                } catch (Exception e) {
                    // A null body or null data throws inside the try and ends here, so the user
                    // sees the technical error message instead of a crash.
                    e.printStackTrace();
                    showSnackbar(getString(R.string.technical_error));
                }
            }
        });
    }

    /*****************
     * LOGIN api call
     **********************/
    private void call_LOGIN() {

        // Builds the reseller login form from the trimmed mobile number as username and the
        // trimmed password, with device_type fixed at 1 and the current token value.
        pd.show();
        HashMap<String, String> header = new HashMap<String, String>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));

        Map<String, String> params = new HashMap<>();

        params.put("username", edt_mobile.getText().toString().trim());
        params.put("password", edt_password.getText().toString().trim());
        params.put("device_type", "1");
        params.put("device_token", token);
        for (String key : params.keySet()) {
            // the password value is not written to the log
            MyLog.d("Map=key" + key + "==" + ("password".equals(key) ? "****" : params.get(key)));
        }
        Call<UserResponceModel> call = apiInterface.set_login_reseller(params);
        call.enqueue(new Callback<UserResponceModel>() {
            @Override
            public void onFailure(Call<UserResponceModel> call, Throwable t) {
                pd.dismiss();
                MyLog.e("Error" + t.getMessage());
                showRedCustomToast(getString(R.string.error));
            }

            @Override
            public void onResponse(Call<UserResponceModel> call, Response<UserResponceModel> response) {

                // Dismissed before any branch, so every outcome below, including a thrown
                // exception, undoes the show() made at the start of call_LOGIN.
                pd.dismiss();

                // May be null when the reply is not 2xx; it is only read inside the success
                // branch, and a null body there falls through to the catch.
                UserResponceModel model = response.body();

                try {
                    if (response.isSuccessful()) {
                        // The code inside the body decides the outcome: 200 signs the user in, 400
                        // shows the server message, and any other code leaves the screen as it is
                        // with no message.
                        if (model.getCode() == 200) {
                            MyLog.d("USERID" + model.getData().getId());
                            // Stores the returned profile under fixed keys; RESELLERUSER true and
                            // TYPE "2" are written by both the login and register replies.
                            SecurePreferences.savePreferences(getApplicationContext(), "USERID", model.getData().getId());
                            SecurePreferences.savePreferences(getApplicationContext(), "USERNAME", model.getData().getUsername());
                            SecurePreferences.savePreferences(getApplicationContext(), "ISLOGIN", true);
                            SecurePreferences.savePreferences(getApplicationContext(), "USEREMAIL", model.getData().getEmail());
                            SecurePreferences.savePreferences(getApplicationContext(), "ADDRESSTYPE", model.getData().getAddressType());
                            SecurePreferences.savePreferences(getApplicationContext(), "COUNTRY", model.getData().getCountry());
                            SecurePreferences.savePreferences(getApplicationContext(), "SECOUNDMOBILE", model.getData().getCmobileSecondary());
                            SecurePreferences.savePreferences(getApplicationContext(), "PINCODE", model.getData().getZipcode());
                            SecurePreferences.savePreferences(getApplicationContext(), "ADDRESS", model.getData().getAddress1());
                            SecurePreferences.savePreferences(getApplicationContext(), "USERDISCOUNT", model.getData().getUserDiscount());
                            SecurePreferences.savePreferences(getApplicationContext(), "RESELLERUSER", true);
                            SecurePreferences.savePreferences(getApplicationContext(), "TYPE", "2");

                            // SKIPLOGIN is written true by the skip link. When it is set, the id
                            // goes back to whatever started this activity through setResult and
                            // the screen closes; otherwise MainActivity starts as a new task that
                            // clears the back stack, so back does not return here.
                            if (SecurePreferences.getBooleanPreference(getApplicationContext(), "SKIPLOGIN")) {

                                Intent intent = new Intent();
                                intent.putExtra("USERID", model.getData().getId());
                                setResult(Activity.RESULT_OK, intent);
                                LoginResellerActivity.this.finish();
                            } else {
                                startActivity(new Intent(LoginResellerActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            }

                        } else if (model.getCode() == 400) {

                            showSnackbar(model.getMessage());
                        }
                    } else {
                        // A non-2xx reply shows the generic error, whatever the server put in its
                        // body.
                        showRedCustomToast(getString(R.string.error));
                    }

                } catch (
                        Exception e) {
                    e.getMessage();
                    showRedCustomToast(getString(R.string.technical_error));

                }
            }
        });
    }

    /***********************
     * Register api call
     **********************/
    private void call_REGISTER() {

        // Registers with name, email, mobile, password, country id and name, company and the
        // device fields, and passes the authorization header with them. If the user never opened
        // the picker, country_id "1" and country "india" are sent.
        pd.show();
        Map<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));

        Map<String, String> params = new HashMap<>();

        params.put("name", edt_name.getText().toString().trim());
        params.put("email", edt_email.getText().toString().trim());
        params.put("mobile", edt_mobile.getText().toString().trim());
        params.put("password", edt_password.getText().toString().trim());
        params.put("country_id", country_id);
        params.put("country", countryname);
        params.put("device_type", "1");
        params.put("device_token", token);
        params.put("company_name", edt_company_name.getText().toString());
        for (String key : params.keySet()) {
            // the password value is not written to the log
            MyLog.d("Map=key" + key + "==" + ("password".equals(key) ? "****" : params.get(key)));
        }


        Call<RegisterResponceModel> call = apiInterface.set_register_reseller(header, params);
        call.enqueue(new Callback<RegisterResponceModel>() {
            @Override
            public void onFailure(Call<RegisterResponceModel> call, Throwable t) {
                pd.dismiss();
                MyLog.e("Error" + t.getMessage());
                showRedCustomToast(getString(R.string.error));

            }

            @Override
            public void onResponse(Call<RegisterResponceModel> call, Response<RegisterResponceModel> response) {

                // Dismissed before any branch, as in call_LOGIN, so no outcome leaves it shown.
                pd.dismiss();

                RegisterResponceModel model = response.body();

                try {
                    // Success here is judged by the HTTP status alone; no body code is checked, so
                    // any 2xx reply with data is treated as a new account.
                    if (response.isSuccessful()) {

                        MyLog.d("USERID" + model.getData().getRegisterId());
                        // Only the id and the reseller flags are stored after registering; the
                        // name, email and address keys that login writes keep whatever values they
                        // already had.
                        SecurePreferences.savePreferences(getApplicationContext(), "USERID", String.valueOf(model.getData().getRegisterId()));
                        SecurePreferences.savePreferences(getApplicationContext(), "ISLOGIN", true);
                        SecurePreferences.savePreferences(getApplicationContext(), "RESELLERUSER", true);
                        SecurePreferences.savePreferences(getApplicationContext(), "TYPE", "2");

                        // Same SKIPLOGIN branching as in call_LOGIN; the id is returned as the
                        // same string that was saved.
                        if (SecurePreferences.getBooleanPreference(getApplicationContext(), "SKIPLOGIN")) {

                            Intent intent = new Intent();
                            intent.putExtra("USERID", String.valueOf(model.getData().getRegisterId()));
                            setResult(Activity.RESULT_OK, intent);
                            LoginResellerActivity.this.finish();
                        } else {

                            startActivity(new Intent(LoginResellerActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }

                    } else {

                        showRedCustomToast(getString(R.string.error));
                    }

                } catch (Exception e) {
                    e.getMessage();
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }
        });

    }

    /**************
     * here login & register view layout will show
     **************/
    public void ShowLayout() {
        // Styles the selected tab with fontseleted and an accent underline and the other with
        // fontdseleted and a transparent one; the name, email and company inputs are shown only in
        // register mode.
        if (login) {
            txt_login.setTextAppearance(this, R.style.fontseleted);
            txt_register.setTextAppearance(this, R.style.fontdseleted);

            view_login.setVisibility(View.VISIBLE);
            view_register.setBackgroundColor(getResources().getColor(R.color.transparant));
            view_login.setBackgroundColor(getResources().getColor(R.color.MainColorAccent));
            txt_login_title.setText("Login to continue");
            btn_login.setText("Login");
            layout_company.setVisibility(View.GONE);
            layout_name.setVisibility(View.GONE);
            layout_email.setVisibility(View.GONE);
        } else {
            txt_register.setTextAppearance(this, R.style.fontseleted);
            txt_login.setTextAppearance(this, R.style.fontdseleted);

            view_register.setVisibility(View.VISIBLE);
            view_login.setBackgroundColor(getResources().getColor(R.color.transparant));
            view_register.setBackgroundColor(getResources().getColor(R.color.MainColorAccent));
            txt_login_title.setText("Registre to continue");
            btn_login.setText("Register");
            layout_company.setVisibility(View.VISIBLE);
            layout_name.setVisibility(View.VISIBLE);
            layout_email.setVisibility(View.VISIBLE);

        }


        // Switching modes discards what was typed into name, email, mobile and password; the
        // company field keeps its text.
        edt_name.setText("");
        edt_email.setText("");
        edt_mobile.setText("");
        edt_password.setText("");

        // Making the container focusable in touch mode gives focus somewhere to go, so clearing
        // the inputs leaves none of them focused.
        linear.setFocusableInTouchMode(true);
        edt_name.clearFocus();
        edt_email.clearFocus();
        edt_mobile.clearFocus();
        edt_password.clearFocus();


    }

    /**
     * Must run after edt_search and recyclerview_country_list are assigned in the country click
     * handler; each keystroke rebuilds the filtered list and installs a fresh adapter on it.
     */
    public void addTextListener() {
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A new list on each change, so neither the earlier filtered list nor the full
                // countryModels is ever modified by filtering.
                search_filter_list = new ArrayList<>();
                if (s.toString().length() > 0) {
                    // Names are compared in lower case and codes as stored. For example, typing
                    // "IN" becomes "in" and matches a name India, while typing 91 matches any
                    // country whose code contains 91.
                    String text = s.toString().toLowerCase();
                    String searchText = edt_search.getText().toString();
                    for (int i = 0; i < countryModels.size(); i++) {
                        String name = countryModels.get(i).getName().toLowerCase();
                        String code = countryModels.get(i).getCountrycode();
                        if (name.contains(text) || code.contains(text)) {
                            search_filter_list.add(countryModels.get(i));
                        }
                    }
                } else {

                    // Empty text shows every country again, as a new copy of countryModels.
                    search_filter_list.addAll(countryModels);
                }

                // The adapter is built on search_filter_list itself, which keeps tap positions in
                // step with the rows on screen.
                recyclerview_country_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                countryAdapter = new CountryAdapter(getApplicationContext(), search_filter_list);
                recyclerview_country_list.setAdapter(countryAdapter);
                countryAdapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * All clicks registered in onCreate arrive here and are told apart by comparing the view with
     * the bound fields.
     */
    @Override
    public void onClick(View v) {

        // Tab taps only flip the mode; ShowLayout then relays the form and clears the typed
        // fields.
        if (v == relative_login_title) {
            login = true;
            ShowLayout();
        } else if (v == relative_register_title) {
            login = false;
            ShowLayout();

        } else if (v == btn_login) {

            // Mirrors the chains in the password editor action, so a rule changed here must also
            // be changed there for both submit paths to behave alike.
            if (login) {
                if (Constant.isNetworkAvailable(LoginResellerActivity.this)) {

                    if (isMobileValid(edt_mobile.getText().toString().trim(),country_id)) {
                        if (isValid(edt_password.getText().toString().trim(), getString(R.string.enter_password))) {
                            call_LOGIN();
                        }
                    }
                }
            } else {

                if (Constant.isNetworkAvailable(LoginResellerActivity.this)) {
                    if (isValid(edt_name.getText().toString().trim(), getString(R.string.enter_name))) {
                        if (isValid(edt_company_name.getText().toString(), "Enter Company Name")) {

                            if (isEmailValid(edt_email.getText().toString().trim())) {
                                if (isMobileValid(edt_mobile.getText().toString().trim(),country_id)) {
                                    if (isValid(edt_password.getText().toString().trim(), getString(R.string.enter_password))) {
                                        call_REGISTER();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (v == txt_skip) {
            // The flag stays stored, so a later successful login or register on this screen
            // returns its result through setResult instead of restarting MainActivity.
            SecurePreferences.savePreferences(getApplicationContext(), "SKIPLOGIN", true);
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else if (v == txt_country) {

            // A new dialog, recycler and search box are created on each tap; the views of an
            // earlier dialog are not reused.
            final Dialog mBottomSheetDialog = new Dialog(this);
            mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mBottomSheetDialog.setContentView(R.layout.dialog_country_list);
            recyclerview_country_list = mBottomSheetDialog.findViewById(R.id.recyclerview_country_list);
            edt_search = mBottomSheetDialog.findViewById(R.id.edt_search);
            TextView txt_country_title = mBottomSheetDialog.findViewById(R.id.txt_country_title);
            txt_country_title.setText("Select a Country");

            recyclerview_country_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerview_country_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            // The shown list is countryModels itself here, matching the adapter, so an unfiltered
            // tap at position n selects entry n of countryModels.
            search_filter_list = countryModels;
            countryAdapter = new CountryAdapter(getApplicationContext(), countryModels);
            recyclerview_country_list.setAdapter(countryAdapter);
            // Attached only now, because edt_search exists only once the dialog content has been
            // set.
            addTextListener();
            mBottomSheetDialog.show();

            recyclerview_country_list.addOnItemTouchListener(new RecyclerTouchListener(mBottomSheetDialog.getContext(), recyclerview_country_list, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View clicked, int position) {

                    clicked.getId();

                    // The typed mobile number is cleared because isMobileValid receives
                    // country_id, which the pick below changes.
                    edt_mobile.setText("");

                    final CircularProgressDrawable progress = new CircularProgressDrawable(LoginResellerActivity.this);
                    progress.setStrokeWidth(5f);
                    progress.setCenterRadius(25f);
                    progress.setColorSchemeColors(getApplicationContext().getResources().getColor(R.color.colorAccent));
                    progress.start();

                    // Reads from search_filter_list, the adapter's list, so after filtering,
                    // position 0 is the first visible match rather than the first country overall.
                    country_id = search_filter_list.get(position).getId();
                    countryname = search_filter_list.get(position).getName();

                    // Shows the chosen dialing code after "+ "; for example, a code 91 displays as
                    // + 91.
                    txt_country.setText("+ " + search_filter_list.get(position).getCountrycode());

                    mBottomSheetDialog.dismiss();
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }
    }
}
