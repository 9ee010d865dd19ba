/*
 * Shows a list of CurrencyModel items as rows with a name and an optional checkbox.
 * onCreateViewHolder inflates a row whose holder decides once whether the checkbox is shown.
 * onBindViewHolder copies each model's name and is_checked flag into the row, and a tap on a row
 * is passed by position to the listener set through setMclickListner. The adapter never changes
 * is_checked itself, so the checkbox only changes after the listener updates the model and the row
 * is bound again.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.Currency.CurrencyModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder> {
    Context context;
    List<CurrencyModel> list;
    /**
     * This is read when each holder is built, not when rows are bound, so a change to it only
     * affects holders created afterwards.
     */
    boolean is_multiselect;
    private int maxselect;

    public ActivityAdapter(Context context, ArrayList<CurrencyModel> list, boolean is_multiselect, int maxselect) {
        this.context = context;
        this.list = list;
        this.is_multiselect = is_multiselect;
        this.maxselect = maxselect;
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_activity_design, parent, false);

        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, int position) {

        CurrencyModel currencyModel = list.get(position);

        if (!TextUtils.isEmpty(list.get(position).getCurrencyName())) {

            holder.txt_skill_name.setText(list.get(position).getCurrencyName());
        }

        // Both branches set the checkbox, so a reused holder does not keep the checked state of
        // the row it showed before.
        if (currencyModel.is_checked) {
            holder.chk_box.setChecked(true);
        } else {
            holder.chk_box.setChecked(false);
        }

        holder.rel_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing until a listener is set, and the position it passes is the
                // one this row was bound with.
                if (mclickListner != null) {
                    mclickListner.rel_row(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private clickListner mclickListner;

    public void setMclickListner(clickListner clickListner) {
        this.mclickListner = clickListner;
    }

    public clickListner getMclickListner() {
        return mclickListner;
    }

    public interface clickListner {
        void rel_row(int pos);
    }

    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_skill_name)
        TextView txt_skill_name;

        @BindView(R.id.chk_box)
        CheckBox chk_box;

        @BindView(R.id.rel_row)
        RelativeLayout rel_row;

        public ActivityViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // GONE rather than INVISIBLE means that in single-select mode the checkbox also takes
            // no space in the row.
            if (is_multiselect) {
                chk_box.setVisibility(View.VISIBLE);
            } else {
                chk_box.setVisibility(View.GONE);
            }
        }
    }
}
