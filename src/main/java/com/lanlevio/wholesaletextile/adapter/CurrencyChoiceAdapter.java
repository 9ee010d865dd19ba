/*
 * Shows a list of CurrencyModel entries in a RecyclerView, one list_currency row each with the
 * currency name and its rupee price. onCreateViewHolder inflates a row, and BindViewHolder finds
 * its two text views once per row. onBindViewHolder then fills those views for whichever position
 * the RecyclerView puts into that recycled row.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.Currency.CurrencyModel;

import java.util.ArrayList;

/**
 * Rows of the currency list: the currency name with its rate in rupees.
 */
public class CurrencyChoiceAdapter extends RecyclerView.Adapter<CurrencyChoiceAdapter.BindViewHolder> {

    private Context context;
    private ArrayList<CurrencyModel> currencyModels;

    public CurrencyChoiceAdapter(Context context, ArrayList<CurrencyModel> currencyModels) {
        this.context = context;
        // The caller's list is kept by reference, so changes to it show only after the caller
        // notifies the adapter.
        this.currencyModels = currencyModels;
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so the row's layout params come from it.
        View view = LayoutInflater.from(context).inflate(R.layout.list_currency, parent, false);
        return new BindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        holder.txt_currency_name.setText(currencyModels.get(position).getCurrencyName());
        holder.txt_currency_price.setText(currencyModels.get(position).getCurrencyPriceInRs());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return currencyModels == null ? 0 : currencyModels.size();
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        TextView txt_currency_name;
        TextView txt_currency_price;

        public BindViewHolder(View itemView) {
            super(itemView);
            txt_currency_name = itemView.findViewById(R.id.txt_currency_name);
            txt_currency_price = itemView.findViewById(R.id.txt_currency_price);
        }
    }
}
