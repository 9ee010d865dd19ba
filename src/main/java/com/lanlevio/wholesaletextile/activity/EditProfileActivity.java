/*
 * Lets a signed-in user or agent view and edit their profile. On create, the stored TYPE
 * preference picks the details endpoint ("1" user, "2" agent), and the state list is fetched
 * separately. Both calls are asynchronous and may reply in either order, so each reply tries to
 * preset the state spinner. setData copies the fetched UserModel into the form and uses the
 * country id to choose between the state spinner and the free-text state field. The save button
 * posts the form to the matching save endpoint under the same TYPE rule and closes the screen on
 * an HTTP success. Nothing is requested while the network check fails.
 */
package com.lanlevio.wholesaletextile.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.CommanModel;
import com.lanlevio.wholesaletextile.model.StateModel;
import com.lanlevio.wholesaletextile.model.StateResponceModel;
import com.lanlevio.wholesaletextile.model.usermodel.UserModel;
import com.lanlevio.wholesaletextile.model.usermodel.UserResponceModel;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditProfileActivity extends BaseActivity {

    @BindView(R.id.edt_full_name)
    TextInputEditText edt_full_name;
    @BindView(R.id.edt_company_name)
    TextInputEditText edt_company_name;
    @BindView(R.id.edt_mobile)
    TextInputEditText edt_mobile;
    @BindView(R.id.edt_mobile_alternative)
    TextInputEditText edt_mobile_alternative;
    @BindView(R.id.edt_email)
    TextInputEditText edt_email;
    @BindView(R.id.edt_address)
    TextInputEditText edt_address;
    @BindView(R.id.edt_landmark)
    TextInputEditText edt_landmark;
    @BindView(R.id.edt_city)
    TextInputEditText edt_city;
    @BindView(R.id.edt_pincode)
    TextInputEditText edt_pincode;
    @BindView(R.id.edt_country)
    TextInputEditText edt_country;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.layout_state)
    TextInputLayout layout_state;
    @BindView(R.id.edt_state)
    TextInputEditText edt_state;
    @BindView(R.id.edt_gst)
    TextInputEditText edt_gst;
    @BindView(R.id.btn_save_profile)
    RelativeLayout btn_save_profile;
    @BindView(R.id.linear_state)
    LinearLayout linear_state;

    /**
     * Holds the last fetched profile and is replaced whole by each successful details reply. It
     * starts as an empty model so that the save's country check and the state-list preset can read
     * it before the details arrive.
     */
    private UserModel userModels;

    /**
     * Spinner labels: the "Select State" placeholder at index 0, then the state names in server
     * order, so label i belongs to stateModels entry i - 1.
     */
    private ArrayList<String> statelist;
    private ArrayAdapter adapter;
    /**
     * The server's state list, which the spinner listener searches by name to find an id.
     */
    private ArrayList<StateModel> stateModels;

    /**
     * Starts empty and is written only by the spinner listener, which copies the id of the state
     * model whose name matches the chosen label.
     */
    private String state_id = "";
    /**
     * This holds the spinner's current label, or empty while the placeholder is selected.
     */
    private String state_name = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(EditProfileActivity.this);
        userModels = new UserModel();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Edit Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        statelist = new ArrayList<>();
        stateModels = new ArrayList<>();

        // An empty TYPE, or a value other than "1" or "2", loads no details and leaves the form
        // blank.
        if(Constant.isNetworkAvailable(EditProfileActivity.this)) {
            if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "TYPE"))) {
                if (SecurePreferences.getStringPreference(getApplicationContext(), "TYPE").equalsIgnoreCase("1")) {
                    get_user_details();
                } else if (SecurePreferences.getStringPreference(getApplicationContext(), "TYPE").equalsIgnoreCase("2")) {
                    get_agent_details();
                }
            }
        }

        // This call is guarded separately, so the state list still loads when TYPE matches neither
        // branch.
        if(Constant.isNetworkAvailable(EditProfileActivity.this))
            call_api_state_list();

        btn_save_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving uses the same dispatch as loading. With no network or an unknown TYPE,
                // the tap does nothing and shows no message.
                if(Constant.isNetworkAvailable(EditProfileActivity.this)) {
                    if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "TYPE"))) {
                        if (SecurePreferences.getStringPreference(getApplicationContext(), "TYPE").equalsIgnoreCase("1")) {
                            call_saveprofile();
                        } else if (SecurePreferences.getStringPreference(getApplicationContext(), "TYPE").equalsIgnoreCase("2")) {
                            call_agent_saveprofile();
                        }
                    }
                }
            }
        });
    }

    private void get_user_details() {
        // pd is shared with the state-list call. Each call shows it, and each reply or failure
        // dismisses it.
        pd.show();
        HashMap<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        // The only request key is the user id read from the USERID preference.
        map.put("user_id", SecurePreferences.getStringPreference(EditProfileActivity.this, "USERID"));
        for (String key : map.keySet()) {
            MyLog.d("Map=key" + key + ":" + map.get(key));
        }
        apiInterface.get_user_details(map).enqueue(new Callback<UserResponceModel>() {
            @Override
            public void onResponse(Call<UserResponceModel> call, Response<UserResponceModel> response) {
                UserResponceModel model = response.body();
                pd.dismiss();
                try {
                    // A non-2xx reply has no body and shows the same text as a failed call. Any
                    // exception while handling the reply shows the technical-error text instead.
                    if (response.isSuccessful()) {
                        // setData reads only userModels, so it must run after this assignment.
                        userModels = model.getData();

                        setData();
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<UserResponceModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
                MyLog.e("Error" + t.getMessage());
            }
        });
    }

    /**
     * Same flow as get_user_details except for the endpoint. Both replies fill the same UserModel
     * fields through setData.
     */
    private void get_agent_details() {
        pd.show();
        HashMap<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(EditProfileActivity.this, "USERID"));
        for (String key : map.keySet()) {
            MyLog.d("Map=key" + key + ":" + map.get(key));
        }
        apiInterface.get_agent_details(map).enqueue(new Callback<UserResponceModel>() {
            @Override
            public void onResponse(Call<UserResponceModel> call, Response<UserResponceModel> response) {
                UserResponceModel model = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        userModels = model.getData();

                        setData();
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<UserResponceModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
                MyLog.e("Error" + t.getMessage());
            }
        });
    }

    /**
     * Copies userModels into the form. Each text field is set only when its value is non-empty, so
     * a blank server value leaves the field's current text in place instead of clearing it.
     */
    private void setData() {
        if (!TextUtils.isEmpty(userModels.getFullname()))
            edt_full_name.setText(userModels.getFullname());
        if (!TextUtils.isEmpty(userModels.getCmobile())) {
            edt_mobile.setText(userModels.getCmobile());
            // Once filled, the mobile field is locked. Neither save sends a mobile number, so this
            // field only displays the value.
            edt_mobile.setEnabled(false);
        }
        // A country id of "1" shows the spinner row and hides both state text views. Any other id,
        // including a missing one, does the reverse.
        if (!TextUtils.isEmpty(userModels.getCountryId()) && userModels.getCountryId().equalsIgnoreCase("1")) {

            layout_state.setVisibility(View.GONE);
            edt_state.setVisibility(View.GONE);
            linear_state.setVisibility(View.VISIBLE);
        }
        else
        {
            layout_state.setVisibility(View.VISIBLE);
            edt_state.setVisibility(View.VISIBLE);
            linear_state.setVisibility(View.GONE);
        }
        // Both state inputs start at the user's current state, so a save leaves it as it is. The
        // spinner is preset here if the state list came first, else when the list arrives.
        if (!TextUtils.isEmpty(userModels.getState()))
            edt_state.setText(userModels.getState());
        if (statelist.contains(userModels.getState()))
            spinner.setSelection(statelist.indexOf(userModels.getState()));
        if (!TextUtils.isEmpty(userModels.getCmobileSecondary()))
            edt_mobile_alternative.setText(userModels.getCmobileSecondary());
        if (!TextUtils.isEmpty(userModels.getEmail()))
            edt_email.setText(userModels.getEmail());
        if (!TextUtils.isEmpty(userModels.getAddress1()))
            edt_address.setText(userModels.getAddress1());
        if (!TextUtils.isEmpty(userModels.getLandmark1()))
            edt_landmark.setText(userModels.getLandmark1());
        if (!TextUtils.isEmpty(userModels.getCity()))
            edt_city.setText(userModels.getCity());
        if (!TextUtils.isEmpty(userModels.getZipcode()))
            edt_pincode.setText(userModels.getZipcode());
        if (!TextUtils.isEmpty(userModels.getCountry()))
            edt_country.setText(userModels.getCountry());
        if (!TextUtils.isEmpty(userModels.getCompanyName()))
            edt_company_name.setText(userModels.getCompanyName());
        if (!TextUtils.isEmpty(userModels.getGstNo()))
            edt_gst.setText(userModels.getGstNo());

    }


    /**
     * Builds the user save request from the current field values. Name, email, alternative mobile,
     * company and GST are trimmed. Address, pincode, country, landmark and city are sent as typed,
     * including surrounding spaces.
     */
    private void call_saveprofile() {
        pd.show();
        HashMap<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        map.put("fullname", edt_full_name.getText().toString().trim());
        map.put("email", edt_email.getText().toString().trim());
        map.put("cmobile_secondary", edt_mobile_alternative.getText().toString().trim());
        map.put("address", edt_address.getText().toString());
        map.put("zipcode", edt_pincode.getText().toString());
        // Where the country id is "1", the state comes from the spinner; otherwise (also before the
        // details load) it comes from the free-text field. This matches the visibility switch in
        // setData and the layout.
        String stateName = "1".equalsIgnoreCase(userModels.getCountryId()) ? state_name : edt_state.getText().toString().trim();
        map.put("state", stateName);
        map.put("country", edt_country.getText().toString());
        map.put("landmark_1", edt_landmark.getText().toString());
        map.put("city", edt_city.getText().toString());
        map.put("company_name", edt_company_name.getText().toString().trim());
        map.put("gst_no", edt_gst.getText().toString().trim());
        for (String key : map.keySet()) {
            MyLog.d("Map=key" + key + "==" + map.get(key));
        }
        // Success is judged by HTTP status alone, unlike the state list, which also checks the
        // body code. On success the server message is shown and the screen closes, which drops any
        // unsaved edits.
        apiInterface.set_save_profile(map).enqueue(new Callback<CommanModel>() {
            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                pd.dismiss();
                CommanModel model = response.body();
                try {
                    if (response.isSuccessful()) {
                        showSnackbar(model.getMessage());
                        finish();
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    e.getMessage();
                    SecurePreferences.toastMsg(getApplicationContext(), model.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
                MyLog.e("Error" + t.getMessage());
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    /**
     * Agent version of the save, with the same keys and trimming except that company_name and
     * gst_no are not sent. Agents' edits to those two fields are therefore discarded.
     */
    private void call_agent_saveprofile() {
        pd.show();
        HashMap<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        map.put("fullname", edt_full_name.getText().toString().trim());
        map.put("email", edt_email.getText().toString().trim());
        map.put("cmobile_secondary", edt_mobile_alternative.getText().toString().trim());
        map.put("address", edt_address.getText().toString());
        map.put("zipcode", edt_pincode.getText().toString());
        // As in the user save, the state comes from whichever of spinner and free-text field is shown.
        map.put("state", "1".equalsIgnoreCase(userModels.getCountryId()) ? state_name : edt_state.getText().toString().trim());
        map.put("country", edt_country.getText().toString());
        map.put("landmark_1", edt_landmark.getText().toString());
        map.put("city", edt_city.getText().toString());
        for (String key : map.keySet()) {
            MyLog.d("Map=key" + key + "==" + map.get(key));
        }
        apiInterface.set_agent_save_profile(map).enqueue(new Callback<CommanModel>() {
            @Override
            public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
                pd.dismiss();
                CommanModel model = response.body();
                try {
                    if (response.isSuccessful()) {
                        showSnackbar(model.getMessage());
                        finish();
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    e.getMessage();
                    SecurePreferences.toastMsg(getApplicationContext(), model.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommanModel> call, Throwable t) {
                pd.dismiss();
                MyLog.e("Error" + t.getMessage());
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    /**
     * Fetches the states once per screen and builds the spinner from them. The placeholder is
     * inserted without clearing statelist first, so the list depends on this running only once.
     */
    private void call_api_state_list() {
        pd.show();
        apiInterface.get_state().enqueue(new Callback<StateResponceModel>() {
            @Override
            public void onResponse(Call<StateResponceModel> call, Response<StateResponceModel> response) {
                StateResponceModel model = response.body();
                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // Requires both an HTTP success and a body code of 200. Any other body
                        // code does nothing: the spinner gets no adapter and no message is shown.
                        if (model.getCode().intValue() == 200) {
                            // The placeholder shifts every state by one. With states A and B,
                            // statelist becomes [Select State, A, B], so B sits at position 2 and
                            // at stateModels index 1.
                            statelist.add(0, "Select State");
                            stateModels = (ArrayList<StateModel>) model.getData();
                            MyLog.d("STATE" + stateModels.size());
                            for (int i = 0; i < stateModels.size(); i++) {
                                statelist.add(stateModels.get(i).getName());
                            }
                            // The adapter wraps statelist itself, so the labels it shows are the
                            // ones built just above.
                            adapter = new ArrayAdapter(EditProfileActivity.this, android.R.layout.simple_spinner_item, statelist);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(adapter);
                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The match ignores case and the first equal name wins. The
                                    // placeholder gives an empty name that matches no entry, so
                                    // choosing it leaves state_id unchanged.
                                    state_name = i == 0 ? "" : adapterView.getItemAtPosition(i).toString();
                                    for (int j = 0; j < stateModels.size(); j++) {
                                        if (state_name.equalsIgnoreCase(stateModels.get(j).getName())) {
                                            state_id = stateModels.get(j).getId();
                                            break;
                                        }
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                            // Preset for the case where the details arrived first. With [Select
                            // State, A, B] and a saved state of B, this selects position 2, and
                            // the listener sets state_name to B and state_id to B's id. If the
                            // saved state is missing from the list, the placeholder stays, and a
                            // save with country id "1" sends an empty state unless the user picks
                            // one.
                            if (statelist.contains(userModels.getState()))
                                spinner.setSelection(statelist.indexOf(userModels.getState()));
                        }


                    } else {
                        showRedCustomToast(getResources().getString(R.string.error));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyLog.e("Error" + e.getMessage());
                    showRedCustomToast(model.getMessage());
                }

            }

            @Override
            public void onFailure(Call<StateResponceModel> call, Throwable t) {
                // A transport failure leaves the spinner without an adapter, so state_name stays
                // empty.
                pd.dismiss();
                showRedCustomToast(getResources().getString(R.string.error));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, closes the screen just as back does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
