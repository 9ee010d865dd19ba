/*
 * Shows a read-only list of attribute and value pairs, one row per productdetails FilterModel: the
 * label goes in one TextView as "Name: " and the value in another, in lowercase.
 * onCreateViewHolder inflates list_filter with the stored context, the holder binds its two views
 * by id, and onBindViewHolder formats the model at that position. The list is kept by reference,
 * so getItemCount reads its current size each time RecyclerView asks.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.productdetails.FilterModel;
import com.lanlevio.wholesaletextile.util.Constant;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.BindViewHolder> {
    private Context context;

    private ArrayList<FilterModel> filterModels;

    public FilterAdapter(Context context, ArrayList<FilterModel> filterModels) {
        this.filterModels = filterModels;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return filterModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindViewHolder holder, int position) {

        FilterModel filterModel = filterModels.get(position);
        // An empty or null attribute sets no text, so the label keeps whatever text the reused
        // view held before.
        if (!TextUtils.isEmpty(filterModel.getAttribute())) {
            // Any casing of the attribute moq, such as "Moq" or "mOq", is shown fully upper case
            // as "MOQ: ".
            if (filterModel.getAttribute().equalsIgnoreCase("MOQ") || filterModel.getAttribute().equalsIgnoreCase("Moq")) {
                holder.txt_filter_name.setText(filterModel.getAttribute().toUpperCase() + ": ");
            } else {
                // Other attributes are lowercased before Constant.firstLatterCapital, then ": " is
                // appended.
                holder.txt_filter_name.setText(Constant.firstLatterCapital(filterModel.getAttribute().toLowerCase()) + ": ");
            }
        }

        // The value is lowercased, for example "Cotton" shows as "cotton". An empty value leaves
        // the view's previous text in place.
        if (!TextUtils.isEmpty(filterModel.getValue())) {
            holder.txt_filter_value.setText(filterModel.getValue().toLowerCase());
        }
    }

    @NonNull
    @Override
    public BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row gets its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.list_filter, parent, false);
        return new BindViewHolder(view);
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_filter_name)
        TextView txt_filter_name;
        @BindView(R.id.txt_filter_value)
        TextView txt_filter_value;

        public BindViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView through
            // FilterAdapter$BindViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
