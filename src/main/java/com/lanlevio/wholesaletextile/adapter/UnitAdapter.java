/*
 * Shows a list of units as checkboxes in a RecyclerView and reports each check or uncheck to the
 * listener set through setMclickListner, passing the row position, unit id and name.
 * onCreateViewHolder inflates a row, BindViewHolder binds its checkbox, and onBindViewHolder sets
 * the label and checked state from the UnitModel before attaching a change listener. A unit whose
 * is_check is "1" is reported through check_now during binding, and that call has no null check,
 * so the listener has to be set before such rows bind.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.Unit.UnitModel;
import com.lanlevio.wholesaletextile.util.Constant;

import java.util.ArrayList;

public class UnitAdapter extends RecyclerView.Adapter<UnitAdapter.BindViewHolder> {


    private Context context;
    private ArrayList<UnitModel> unitModels;
    private clickListner mclickListner;

    public UnitAdapter(Context context, ArrayList<UnitModel> unitModels) {
        this.context = context;
        this.unitModels = unitModels;
    }

    @Override
    public int getItemCount() {
        return unitModels.size();
    }

    @Override
    public void onBindViewHolder(final BindViewHolder holder, final int position) {

        final UnitModel unitModel = unitModels.get(position);

        // code for changing the name to capital letter for first character
        holder.checkbox.setText(Constant.firstLatterCapital(unitModel.getName().toLowerCase()));

        // Drop the listener of a recycled view so setChecked below doesn't report for the previous item
        holder.checkbox.setOnCheckedChangeListener(null);
        // is_checked sets the first state, and a non-empty is_check then overrides it, so with
        // is_checked false and is_check "1" the box ends up checked.
        if (unitModel.is_checked) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        if (!TextUtils.isEmpty(unitModel.getIs_check())) {
            if (unitModel.getIs_check().equalsIgnoreCase("1")) {
                holder.checkbox.setChecked(true);
                // Reports the server-marked unit as checked on every bind of this row, not only on
                // first display, while the change listener is still detached.
                mclickListner.check_now(position, unitModel.getId(), unitModel.getName());
            } else {
                holder.checkbox.setChecked(false);
            }
        }
        // position and unitModel are final values captured in this bind, so a later toggle reports
        // the row as it was bound.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                clickListner listener = mclickListner;
                if (isChecked) {
                    if (listener != null) {
                        mclickListner.check_now(position, unitModel.getId(), unitModel.getName());
                    }
                } else {
                    if (listener != null) {
                        mclickListner.uncheck_now(position, unitModel.getId(), unitModel.getName());
                    }
                }
            }
        });
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_checkbox, parent, false);
        return new BindViewHolder(view);
    }


    public void setMclickListner(clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }

    public clickListner getMclickListner() {
        return mclickListner;
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        public BindViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the row position plus the unit's id and name. check_now fires on a tick and when an
     * is_check "1" unit is bound; uncheck_now fires only on an untick.
     */
    public interface clickListner {
        void check_now(int pos, String id, String unit_name);

        void uncheck_now(int pos, String id, String unit_name);
    }
}
