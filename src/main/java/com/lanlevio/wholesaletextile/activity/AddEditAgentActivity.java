/*
 * Shows a form for adding an agent, or for editing one when the intent carries "isEdit" true. In
 * edit mode it reads the serialized agent list and an id from the intent, then fills the fields
 * from the matching entry. Save first checks the network, then runs the BaseActivity validators in
 * a fixed order, and only then posts every field as a string map through the shared apiInterface.
 * A response code of 200 shows the server message and closes the screen one second later, and
 * AgentListActivity refetches in onResume when it returns to the front.
 */
package com.lanlevio.wholesaletextile.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.Agent.AgentModel;
import com.lanlevio.wholesaletextile.model.usermodel.RegisterResponceModel;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddEditAgentActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.edt_full_name)
    TextInputEditText edt_full_name;
    @BindView(R.id.edt_company_name)
    TextInputEditText edt_company_name;
    @BindView(R.id.edt_mobile)
    TextInputEditText edt_mobile;
    @BindView(R.id.edt_email)
    TextInputEditText edt_email;
    @BindView(R.id.edt_password)
    TextInputEditText edt_password;
    @BindView(R.id.edt_discount)
    TextInputEditText edt_discount;
    @BindView(R.id.btn_save)
    Button btn_save;

    /**
     * Defaults to false, so a plain start with no extras, as from the list's add button, opens the
     * add form.
     */
    private Boolean isEdit = false;
    /**
     * Id of the agent being edited. It is added to the request as "id" only in edit mode, so add
     * requests carry no id.
     */
    private String id = "";
    /**
     * Starts empty and is replaced by the intent's list in edit mode. It is only read while
     * filling the form.
     */
    private ArrayList<AgentModel> agentModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_agent);
        // Must run after setContentView so the views exist, and before initView, which uses every
        // bound field.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        getSupportActionBar().setTitle("Add Agent");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        agentModels =  new ArrayList<>();

        btn_save.setOnClickListener(this);

        if(isEdit){
            getSupportActionBar().setTitle("Edit Agent");

            // The cast expects the ArrayList that AgentListActivity put under "agent".
            agentModels = (ArrayList<AgentModel>) getIntent().getSerializableExtra("agent");
            id = getIntent().getStringExtra("id");

            // Scans the whole list and fills the form from each entry whose id matches ignoring
            // case. Each field is set only when the stored value is non-empty, otherwise it stays
            // blank.
            for(AgentModel agentModel : agentModels){
                if(agentModel.getId().equalsIgnoreCase(id)){
                    if (!TextUtils.isEmpty(agentModel.getFullname())) {
                        // The name goes through Constant.firstLatterCapital before it is shown, so
                        // the saved name may differ in case from the stored one.
                        edt_full_name.setText(Constant.firstLatterCapital(agentModel.getFullname()));
                    }
                    if (!TextUtils.isEmpty(agentModel.getCompanyName())) {
                        edt_company_name.setText(agentModel.getCompanyName());
                    }
                    if (!TextUtils.isEmpty(agentModel.getCmobile())) {
                        edt_mobile.setText(agentModel.getCmobile());
                    }
                    if (!TextUtils.isEmpty(agentModel.getEmail())) {
                        edt_email.setText(agentModel.getEmail());
                    }
                    if (!TextUtils.isEmpty(agentModel.getPassword())) {
                        edt_password.setText(agentModel.getPassword());
                    }
                    if (!TextUtils.isEmpty(agentModel.getUserDiscount())) {
                        edt_discount.setText(agentModel.getUserDiscount());
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v == btn_save) {
            // Without a network nothing happens and no message is shown.
            if (Constant.isNetworkAvailable(this)) {
                // Each check shows its own snackbar and stops the chain at the first failure.
                // Company name is never checked, so it may be empty.
                if (isValid(edt_full_name.getText().toString(), "Enter Full Name")) {
                    // Passing "1" as the country code makes isMobileValid require exactly 10
                    // characters. For example, "98765" fails and "9876543210" passes.
                    if (isMobileValid(edt_mobile.getText().toString(), "1")) {
                        if (isEmailValid(edt_email.getText().toString())) {
                            if (isValid(edt_password.getText().toString(), "Enter Password")) {
                                if (isValid(edt_discount.getText().toString(), "Enter Discount")) {
                                    call_Api_add_edit();
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return false;
        }
    }


    /**
     * Reads the fields again at send time. Company, mobile, email and discount are trimmed, but
     * name and password are sent as typed.
     */
    private void call_Api_add_edit() {
        pd.show();
        Map<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> param = new HashMap<>();
        param.put("name", edt_full_name.getText().toString());
        param.put("company_name", edt_company_name.getText().toString().trim());
        param.put("mobile", edt_mobile.getText().toString().trim());
        param.put("password", edt_password.getText().toString());
        param.put("email", edt_email.getText().toString().trim());
        // country_id, device_type and country are fixed values. device_token and agent_id come
        // from SecurePreferences under "TOKEN" and "USERID".
        param.put("country_id", "1");
        param.put("user_discount", edt_discount.getText().toString().trim());
        param.put("device_type", "1");
        param.put("device_token", SecurePreferences.getStringPreference(getApplicationContext(), "TOKEN"));
        param.put("country", "india");
        param.put("agent_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));

        // Only this key tells an edit request apart from an add request.
        if(isEdit){
            param.put("id", id);
        }

        apiInterface.add_edit_agent(param).enqueue(new Callback<RegisterResponceModel>() {
            @Override
            public void onFailure(Call<RegisterResponceModel> call, Throwable t) {
                // A network failure only dismisses the dialog, and the user sees no message.
                pd.dismiss();
            }

            @Override
            public void onResponse(Call<RegisterResponceModel> call, Response<RegisterResponceModel> response) {
                pd.dismiss();
                // On a non-2xx response the body can be null. The isSuccessful check skips that
                // case silently, and any exception inside the try is shown as a snackbar.
                RegisterResponceModel registerResponceModel = response.body();
                try {
                    if (response.isSuccessful()) {
                        if (registerResponceModel.getCode() == 200) {
                            showSnackbar(registerResponceModel.getMessage());
                            // The 1000 ms delay keeps the success snackbar visible before finish()
                            // closes the screen.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);

                        } else {
                            showSnackbar(registerResponceModel.getMessage());
                        }
                    }
                } catch (Exception e) {
                    showSnackbar(e.getMessage());
                }
            }
        });
    }

}
