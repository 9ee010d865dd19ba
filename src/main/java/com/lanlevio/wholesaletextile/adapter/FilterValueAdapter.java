/*
 * Shows the values of one filter type as checkboxes and reports each check and uncheck to a
 * clickListner, passing the value's id, its name and the adapter's idd. On each bind the checked
 * state comes from is_checked, and then from getIs_check, which overrides it when non-empty. The
 * change listener is detached while the state is set and attached afterwards, so those
 * programmatic changes fire nothing. The is_check "1" case instead calls check_now directly.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.Filter.FilterTypeModel;
import com.lanlevio.wholesaletextile.util.Constant;

import java.util.ArrayList;

public class FilterValueAdapter extends RecyclerView.Adapter<FilterValueAdapter.BindViewHolder> {
    private Context context;
    private clickListner mclickListner;
    /**
     * Passed as-is to every callback so the receiver can tell which filter type a value belongs
     * to.
     */
    private String idd;
    private int count = 0;

    private ArrayList<FilterTypeModel> filterTypeModels;

    public FilterValueAdapter(Context context, ArrayList<FilterTypeModel> filterTypeModels, String idd) {
        this.context = context;
        this.filterTypeModels = filterTypeModels;
        this.idd = idd;
    }

    @Override
    public int getItemCount() {
        return filterTypeModels.size();
    }

    public clickListner getMclickListner() {
        return mclickListner;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterValueAdapter.BindViewHolder holder, int position) {
        FilterTypeModel filterModel = filterTypeModels.get(position);

        // getFFiltername must be non-null here, since it is lowercased with no empty check before
        // Constant.firstLatterCapital.
        holder.checkbox.setText(Constant.firstLatterCapital(filterModel.getFFiltername().toLowerCase()));

        // Drop the listener of a recycled view so setChecked below doesn't report for the previous item
        holder.checkbox.setOnCheckedChangeListener(null);

        // Sets the state for every row, both true and false, so a reused checkbox does not keep
        // the tick of the item it showed before.
        if (filterModel.is_checked){
            holder.checkbox.setChecked(true);
        }else {
            holder.checkbox.setChecked(false);
        }

        // When non-empty, getIs_check overrides is_checked: "1" checks the box and any other value
        // unchecks it. For example, is_checked true with is_check "0" ends unchecked.
        if (!TextUtils.isEmpty(filterModel.getIs_check())){
            if (filterModel.getIs_check().equalsIgnoreCase("1")){
                holder.checkbox.setChecked(true);
                // Runs on every bind of a row whose is_check is "1", such as each time it scrolls
                // back into view, so the receiver can get check_now for the same value id many
                // times. setMclickListner must be called before such a row is bound.
                mclickListner.check_now(filterModel.getFFilterid(),filterModel.getFFiltername(),idd);
            }
            else{
                holder.checkbox.setChecked(false);
            }
        }


        // Attached only after the state is set, so only later toggles by the user reach it. The
        // handler keeps this row's filterModel and sends its id and its original-case name.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    if (mclickListner!=null){
                        mclickListner.check_now(filterModel.getFFilterid(),filterModel.getFFiltername(),idd);
                    }
                }else {
                    if (mclickListner!=null){
                        mclickListner.uncheck_now(filterModel.getFFilterid(),filterModel.getFFiltername(),idd);

                    }
                }

            }
        });
    }

    @NonNull
    @Override
    public FilterValueAdapter.BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_checkbox, parent, false);
        return new BindViewHolder(view);
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMclickListner(clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }

    /**
     * check_now and uncheck_now receive the value id, the value name as stored in the model, and
     * the adapter's idd.
     */
    public interface clickListner{
        void check_now(String value_id,String name,String idd);
        void uncheck_now(String value_id,String name,String idd);
    }
}
