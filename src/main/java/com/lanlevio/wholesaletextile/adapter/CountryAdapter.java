/*
 * Adapts a list of countries to rows that show each name and its code, prefixed with "+ ". The
 * adapter keeps the list passed to its constructor rather than copying it.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.Country.CountryModel;

import java.util.ArrayList;

/**
 * Rows of the country picker: the country name and its dialling code. Taps are read by the host
 * through RecyclerTouchListener.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.BindViewHolder> {

    private Context context;
    /**
     * Because the list is held by reference, a new filtered list needs a new adapter, which is
     * what LoginActivity builds on each keystroke.
     */
    private ArrayList<CountryModel> countryModels;

    public CountryAdapter(Context context, ArrayList<CountryModel> countryModels) {
        this.context = context;
        this.countryModels = countryModels;
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_country, parent, false);
        return new BindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        holder.txt_country_name.setText(countryModels.get(position).getName());
        // The "+ " prefix matches the text LoginActivity writes to its country field when a row is
        // picked.
        holder.txt_country_code.setText("+ " + countryModels.get(position).getCountrycode());
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of an exception.
        return countryModels == null ? 0 : countryModels.size();
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        TextView txt_country_name;
        TextView txt_country_code;

        public BindViewHolder(View itemView) {
            super(itemView);
            txt_country_name = itemView.findViewById(R.id.txt_country_name);
            txt_country_code = itemView.findViewById(R.id.txt_country_code);
        }
    }
}
