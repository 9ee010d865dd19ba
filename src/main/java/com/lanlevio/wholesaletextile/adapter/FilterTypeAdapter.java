/*
 * Lists filter types (model.Filter.FilterModel) as tappable rows and reports the tapped row's
 * position to one registered clickListner. onBindViewHolder writes the type name through
 * Constant.firstLatterCapital and attaches a click handler to relative_main. The handler reads
 * mclickListner at tap time, so setMclickListner can be called before or after rows are bound.
 * Without a listener, taps do nothing.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.Filter.FilterModel;
import com.lanlevio.wholesaletextile.util.Constant;

import java.util.ArrayList;

public class FilterTypeAdapter extends RecyclerView.Adapter<FilterTypeAdapter.BindViewHolder> {
    private Context context;
    /**
     * Optional receiver of taps; it stays null until setMclickListner and is checked on every
     * click.
     */
    private FilterTypeAdapter.clickListner mclickListner;

    private ArrayList<FilterModel> filterModels;

    public FilterTypeAdapter(Context context, ArrayList<FilterModel> filterModels) {
        this.context = context;
        this.filterModels = filterModels;
    }

    @Override
    public int getItemCount() {
        return filterModels.size();
    }

    public FilterTypeAdapter.clickListner getMclickListner() {
        return mclickListner;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterTypeAdapter.BindViewHolder holder, int position) {

        FilterModel filterModel = filterModels.get(position);
        // An empty type name sets no text, so a reused row keeps its earlier label.
        if (!TextUtils.isEmpty(filterModel.getFiltertype())) {
            holder.txt_name.setText(Constant.firstLatterCapital(filterModel.getFiltertype()));
        }

        // Each bind installs a fresh handler that replaces the one left by the row's previous
        // item, so a reused view reports the item it now shows.
        holder.relative_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (mclickListner!=null){
                    // Sends the position the row had when it was bound; the caller uses it as an
                    // index into its own filter type list.
                    mclickListner.click_on(position);
                }
            }
        });


    }

    @NonNull
    @Override
    public FilterTypeAdapter.BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_filter_type, parent, false);
        return new BindViewHolder(view);
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relative_main)
        RelativeLayout relative_main;
        @BindView(R.id.txt_name)
        TextView txt_name;

        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMclickListner(FilterTypeAdapter.clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }

    /**
     * Callback for a tapped filter type; the argument is the list index of the tapped row.
     */
    public interface clickListner {
        void click_on(int posfilterList);
    }
}
