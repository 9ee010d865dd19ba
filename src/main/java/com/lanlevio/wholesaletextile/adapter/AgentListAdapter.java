/*
 * Lists agents; each row shows the name, user name, password and discount from an AgentModel, with
 * an edit and a share button. Rows are inflated from list_agent and filled in onBindViewHolder.
 * Both buttons report the row's position to the one clickListner set through setMclickListner, and
 * with no listener set they do nothing. The constructor keeps a reference to the caller's list, so
 * the caller must notify the adapter after changing that list.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.Agent.AgentModel;
import com.lanlevio.wholesaletextile.util.Constant;

import java.util.ArrayList;

public class AgentListAdapter extends RecyclerView.Adapter<AgentListAdapter.BindViewHolder> {

    private ArrayList<AgentModel> agentModels;
    private Context context;

    public AgentListAdapter(Context context, ArrayList<AgentModel> agentModels) {

        this.context = context;
        this.agentModels = agentModels;

    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_agent, parent, false);
        return new BindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        AgentModel agentModel = agentModels.get(position);
        // Each text is set when its value is non-empty, and cleared otherwise.
        if(!TextUtils.isEmpty(agentModel.getFullname())){
            // Only the full name goes through Constant.firstLatterCapital; the other three values
            // are shown exactly as stored.
            holder.txt_name.setText(Constant.firstLatterCapital(agentModel.getFullname()));
        }else{
            holder.txt_name.setText("");
        }
        if(!TextUtils.isEmpty(agentModel.getUsername())){
            holder.txt_mobile_number.setText(agentModel.getUsername());
        }else{
            holder.txt_mobile_number.setText("");
        }
        if(!TextUtils.isEmpty(agentModel.getPassword())){
            holder.txt_password.setText(agentModel.getPassword());
        }else{
            holder.txt_password.setText("");
        }
        if(!TextUtils.isEmpty(agentModel.getUserDiscount())){
            holder.txt_margin.setText(agentModel.getUserDiscount());
        }else{
            holder.txt_margin.setText("");
        }

        // Listeners are set again on every bind, replacing the previous row's, so a tap reports
        // the position this holder was last bound to.
        holder.linear_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mclickListner != null) {
                    mclickListner.edit_agent(position);
                }
            }
        });
        holder.linear_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mclickListner != null) {
                    mclickListner.share_user(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return agentModels.size();
    }

    private clickListner mclickListner;

    public void setMclickListner(clickListner clickListner) {
        this.mclickListner = clickListner;
    }

    public clickListner getMclickListner() {
        return mclickListner;
    }

    /**
     * Both callbacks receive the adapter position of the tapped row, which is an index into the
     * list given to the constructor.
     */
    public interface clickListner {
        void edit_agent(int pos);

        void share_user(int pos);
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_margin)
        TextView txt_name, txt_mobile_number, txt_password, txt_margin;
        @BindView(R.id.linear_share)
        LinearLayout linear_edit, linear_share;

        /**
         * Binding here fills all six view fields from itemView before onBindViewHolder uses them.
         */
        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
