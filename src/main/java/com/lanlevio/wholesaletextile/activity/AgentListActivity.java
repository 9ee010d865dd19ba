/*
 * Lists the agents tied to the stored "USERID" and lets the user add, edit or share one. Each
 * onResume empties the current list and refetches it, so changes saved in AddEditAgentActivity
 * appear on return. The adapter is created only after a fetch returns a non-empty list. Edit
 * passes the whole list plus the chosen id, and share turns the agent's mobile and password into a
 * short dynamic link handed to a send intent.
 */
package com.lanlevio.wholesaletextile.activity;

import retrofit2.Response;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.AgentListAdapter;
import com.lanlevio.wholesaletextile.model.Agent.AgentModel;
import com.lanlevio.wholesaletextile.model.Agent.AgentResponceModel;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.Task;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class AgentListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recyclerview_agent)
    RecyclerView recyclerview_agent;
    @BindView(R.id.btn_add_reseller)
    Button btn_add_reseller;

    /**
     * Replaced by each successful fetch. The adapter always shows the list it was built with.
     */
    private ArrayList<AgentModel> agentModels;
    /**
     * Stays null until the first non-empty fetch. onResume touches it only when agentModels is
     * non-empty, which happens only after setAdapter has run.
     */
    private AgentListAdapter agentListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_list);
        ButterKnife.bind(this);
        inintView();
    }


    private void inintView() {
        getSupportActionBar().setTitle("Add Agent");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        agentModels = new ArrayList<>();
        btn_add_reseller.setOnClickListener(this);
    }

    /**
     * Called on every non-empty fetch. It builds a new layout manager and adapter each time,
     * replacing the previous ones.
     */
    private void setAdapter() {
        recyclerview_agent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        agentListAdapter = new AgentListAdapter(getApplicationContext(), agentModels);
        recyclerview_agent.setAdapter(agentListAdapter);
        // The positions passed back index into agentModels, the same list the adapter displays.
        agentListAdapter.setMclickListner(new AgentListAdapter.clickListner() {
            @Override
            public void edit_agent(int position) {
                // Sends the full list along with the id, and AddEditAgentActivity looks the
                // matching entry up itself.
                startActivity(new Intent(AgentListActivity.this, AddEditAgentActivity.class)
                        .putExtra("id", agentModels.get(position).getId())
                        .putExtra("isEdit", true)
                        .putExtra("agent",agentModels));
            }

            @Override
            public void share_user(int position) {
                CreareLink(agentModels.get(position).getCmobile(),agentModels.get(position).getPassword());
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v == btn_add_reseller) {
            // No extras are set, so the form opens in add mode.
            startActivity(new Intent(AgentListActivity.this, AddEditAgentActivity.class));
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

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing the list and notifying the adapter removes stale rows first. If the refetch
        // returns an empty list, setAdapter is skipped and the screen stays empty.
        if(agentModels != null && agentModels.size() > 0){
            agentModels.clear();
            agentListAdapter.notifyDataSetChanged();
        }

        // Without a network the list stays empty and no message is shown.
        if (Constant.isNetworkAvailable(this)) {
            call_Api_agent_list();
        }
    }

    private void call_Api_agent_list() {
        pd.show();
        Map<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> param = new HashMap<>();
        param.put("agent_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        apiInterface.get_agent_List(param).enqueue(new retrofit2.Callback<AgentResponceModel>() {
            @Override
            public void onFailure(retrofit2.Call<AgentResponceModel> call, Throwable t) {
                pd.dismiss();
            }

            @Override
            public void onResponse(retrofit2.Call<AgentResponceModel> call, Response<AgentResponceModel> response) {
                pd.dismiss();
                AgentResponceModel agentResponceModel = response.body();
                try {
                    // There is no isSuccessful check here. A null body throws, and the catch below
                    // shows the exception message.
                    if (agentResponceModel.getCode() == 200) {
                        // The cast assumes getData returns an ArrayList. Any other List type
                        // throws ClassCastException, which the catch shows.
                        agentModels = (ArrayList<AgentModel>) agentResponceModel.getData();

                        if (agentModels != null && agentModels.size() > 0) {
                            setAdapter();
                        }
                    } else {
                        showSnackbar(agentResponceModel.getMessage());
                    }
                } catch (Exception e) {
                    showSnackbar(e.getMessage());
                }
            }
        });
    }

    /**
     * Builds and logs one long-form link, then builds a second long link by hand and shortens it.
     * Only the shortened second link is shared.
     */
    private void CreareLink(String phoneNo,String userPass)
    {
        String packageName = "com.example.shop";
                com.google.firebase.dynamiclinks.DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse("https://www.shop.example/"))
                        .setDomainUriPrefix("https://links.shop.example")
                        .setAndroidParameters(new com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters.Builder(packageName)
                                .setMinimumVersion(125)
                                .build())
                       .setIosParameters(new com.google.firebase.dynamiclinks.DynamicLink.IosParameters.Builder("com.example.shop.ios")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .setMinimumVersion("1.1").build()).buildDynamicLink();

        dynamicLink.getUri();

        Log.e("main", "  Long refer " + dynamicLink.getUri() +"\n"+getPackageName());


        // Mobile and password are joined with "-" and encoded, then the whole login URL is encoded
        // again as the "link" value. For example, 9876543210 and ab give custid=9876543210-ab
        // before encoding.
        String DynamicLink ="https://links.shop.example/?link="+Uri.encode("http://www.portal.example/login.php?custid="+Uri.encode(phoneNo+"-"+userPass))+"&apn=com.example.store";
        // Shortening runs asynchronously. Passing the activity ties the listener to its lifecycle,
        // so the listener is removed when the activity stops.
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(DynamicLink)).buildShortDynamicLink().addOnCompleteListener(this, new com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.dynamiclinks.ShortDynamicLink>() {
            @Override
            public void onComplete(Task<com.google.firebase.dynamiclinks.ShortDynamicLink> task) {
                // If shortening fails, nothing is shown to the user.
                if (task.isSuccessful()) {
                    Uri shortLink = task.getResult().getShortLink();
                    task.getResult().getPreviewLink();
                    Log.d("SHORT LINK :-", shortLink.toString());
                    // ACTION_SEND with text/plain lets the user pick an app that receives the
                    // short link as text.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
            }
        });

    }

}
