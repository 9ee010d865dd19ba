/*
 * Shows a list of currencies fetched from the server. onCreate sets the layout and binds the
 * views, then initView starts the request and registers the save button's listener. The request
 * shows the inherited progress dialog pd and dismisses it on any outcome. On HTTP success with
 * code 200 and non-null data, it stores the list and attaches a new CurrencyChoiceAdapter; for
 * other codes it shows the server message in a snackbar.
 */
package com.lanlevio.wholesaletextile.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.CurrencyChoiceAdapter;
import com.lanlevio.wholesaletextile.model.Currency.CurrencyModel;
import com.lanlevio.wholesaletextile.model.Currency.CurrencyResponceModel;

import java.util.ArrayList;

public class CurrencyListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recyclerview_currency)
    RecyclerView recyclerview_currency;

    @BindView(R.id.btn_save)
    Button btn_save;

    /**
     * Replaced wholesale by the server's list on success; the empty list from initView only covers
     * the time before the response.
     */
    private ArrayList<CurrencyModel> currencyModels;
    private CurrencyChoiceAdapter currencyChoiceAdapter;

    /**
     * Asynchronous: it returns right away, and Retrofit delivers the callbacks on the main thread,
     * where views may be touched.
     */
    private void call_APi_Currency() {
        pd.show();
        apiInterface.get_currency().enqueue(new Callback<CurrencyResponceModel>() {
            @Override
            public void onResponse(Call<CurrencyResponceModel> call, Response<CurrencyResponceModel> response) {

                CurrencyResponceModel currencyResponceModel = response.body();
                pd.dismiss();
                // An exception while handling the body is printed and swallowed, leaving the list
                // and adapter as they were.
                try {

                    if (response.isSuccessful()) {
                        if (currencyResponceModel.getCode() == 200) {
                            // A 200 with null data neither builds an adapter nor shows a message.
                            if (currencyResponceModel.getData() != null) {
                                // The cast needs getData to return an ArrayList; another List type
                                // throws and is caught below.
                                currencyModels = (ArrayList<CurrencyModel>) currencyResponceModel.getData();
                                SetAdapter();
                            }
                        }
                        else {
                            showSnackbar(currencyResponceModel.getMessage());
                        }
                    }
                    else {
                        showSnackbar(currencyResponceModel.getMessage());
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CurrencyResponceModel> call, Throwable t) {
                pd.dismiss();
                t.getMessage();
            }

            // Declared inside the callback, so only onResponse can call it; it reads the
            // activity's currencyModels field.
            private void SetAdapter() {
                recyclerview_currency.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

                currencyChoiceAdapter = new CurrencyChoiceAdapter(getApplicationContext(), currencyModels);
                recyclerview_currency.setAdapter(currencyChoiceAdapter);

            }
        });
    }

    private void initView() {
        currencyModels = new ArrayList<>();
        call_APi_Currency();
        btn_save.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_list);
        // Must follow setContentView so the ids resolve, and must precede initView, which uses
        // btn_save.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onClick(View v) {
    }
}
