package com.lanlevio.wholesaletextile.activity;

import a9.t_2;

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

import k4.i_2;

import y5.b_2;

public class AgentListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recyclerview_agent)
    RecyclerView recyclerview_agent;
    @BindView(R.id.btn_add_reseller)
    Button btn_add_reseller;

    private ArrayList<AgentModel> agentModels;
    private AgentListAdapter agentListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_list);
        ButterKnife.bind(this);
        inintView();
    }


    private void inintView() {
        getSupportActionBar().y("Add Agent");
        getSupportActionBar().s(true);
        getSupportActionBar().t(true);

        agentModels = new ArrayList<>();
        btn_add_reseller.setOnClickListener(this);
    }

    private void setAdapter() {
        recyclerview_agent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        agentListAdapter = new AgentListAdapter(getApplicationContext(), agentModels);
        recyclerview_agent.setAdapter(agentListAdapter);
        agentListAdapter.setMclickListner(new AgentListAdapter.clickListner() {
            @Override
            public void edit_agent(int position) {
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

        if(agentModels != null && agentModels.size() > 0){
            agentModels.clear();
            agentListAdapter.notifyDataSetChanged();
        }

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
        apiInterface.get_agent_List(param).z(new a9.d_2<AgentResponceModel>() {
            @Override
            public void onFailure(a9.b_2<AgentResponceModel> call, Throwable t) {
                pd.dismiss();
            }

            @Override
            public void onResponse(a9.b_2<AgentResponceModel> call, t_2<AgentResponceModel> response) {
                pd.dismiss();
                AgentResponceModel agentResponceModel = response.a();
                try {
                    if (agentResponceModel.getCode() == 200) {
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

    private void CreareLink(String phoneNo,String userPass)
    {
        String packageName = "com.example.shop";
                y5.a_2 dynamicLink = b_2.b().a()
                        .f(Uri.parse("https://www.shop.example/"))
                        .d("https://links.shop.example")
                        .c(new y5.a_2.a_3.a_4(packageName)
                                .b(125)
                                .a())
                       .e(new y5.a_2.c_2.a_3("com.example.shop.ios")
                                .b("YOUR_APP_STORE_ID")
                                .c("1.1").a()).a();

        dynamicLink.a();

        Log.e("main", "  Long refer " + dynamicLink.a() +"\n"+getPackageName());


        String DynamicLink ="https://links.shop.example/?link=http://www.portal.example/login.php?custid="+phoneNo+"-"+userPass+"&apn=com.example.store";
        b_2.b().a().g(Uri.parse(DynamicLink)).b().b(this, new k4.d_2<y5.c_2>() {
            @Override
            public void onComplete(i_2<y5.c_2> task) {
                if (task.o()) {
                    Uri flowchartLink = task.k().i();
                    task.k().j();
                    Log.d("SHORT LINK :-", flowchartLink.toString());
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, flowchartLink.toString());
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
            }
        });

    }

}
