/*
 * Builds a product filter screen from three server lists and a price range, then returns every
 * choice to the caller as the activity result. On start, the unit and brand requests go out side
 * by side. A brand reply with data, an error reply or a network failure each start the filter
 * request, and its reply adds the brands as one extra group and fills the left list. Tapping a
 * group shows its values on the right, and each check or uncheck flips flags on the shared
 * FilterModel and UnitModel objects in place. The slider divides prices by the stored INRS rate
 * for display and multiplies back, and Clear or Submit packs the lists, sort order and bounds into
 * the result Intent.
 */
package com.lanlevio.wholesaletextile.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.FilterTypeAdapter;
import com.lanlevio.wholesaletextile.adapter.FilterValueAdapter;
import com.lanlevio.wholesaletextile.adapter.UnitAdapter;
import com.lanlevio.wholesaletextile.model.Brand.BrandModel;
import com.lanlevio.wholesaletextile.model.Brand.BrandResponceModel;
import com.lanlevio.wholesaletextile.model.Filter.FilterModel;
import com.lanlevio.wholesaletextile.model.Filter.FilterResponceModel;
import com.lanlevio.wholesaletextile.model.Filter.FilterTypeModel;
import com.lanlevio.wholesaletextile.model.Unit.UnitModel;
import com.lanlevio.wholesaletextile.model.Unit.UnitResponceModel;
import com.lanlevio.wholesaletextile.model.productlist.MaxmumMinimumProductpriceModel;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class FilterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recyclerview_filter)
    RecyclerView recyclerview_filter;
    @BindView(R.id.recyclerview_filter_value)
    RecyclerView recyclerview_filter_value;
    @BindView(R.id.recyclerview_checkbox)
    RecyclerView recyclerview_checkbox;

    @BindView(R.id.btn_clear)
    Button btn_clear;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.spinner_short)
    MaterialSpinner spinner_short;
    @BindView(R.id.seekbar)
    RangeSeekBar seekbar;
    @BindView(R.id.txt_prices_range)
    TextView txt_prices_range;

    /**
     * Filter groups from the server plus the Brand group that setAdapter appends; the check
     * callbacks change these same objects, and setResultForActivity sends them back.
     */
    private ArrayList<FilterModel> filterModels;
    private FilterTypeAdapter filterTypeAdapter;
    private FilterValueAdapter filterValueAdapter;
    /**
     * Values of the group last tapped in the left list; the click_on callback assigns it just
     * before setValueFilter reads it.
     */
    private ArrayList<FilterTypeModel> filterTypeModels;
    private ArrayList<FilterTypeModel> filterTypeModelsApply;
    private ArrayList<UnitModel> unitModels;
    /**
     * Sort labels for the spinner; a label's index plus one becomes short_by.
     */
    private ArrayList<String> arrayList;
    private ArrayList<MaxmumMinimumProductpriceModel> maxmumMinimumProductpriceModels;
    /**
     * Replaced in initView by the caller's "subcategory_id" extra and sent to the filter request
     * as category_id.
     */
    private String category_id = "0";

    private UnitAdapter unitAdapter;
    /**
     * Sort code starting at 1: spinner position 0 ("Default") gives 1 and position 3 ("Price :
     * Highest First") gives 4. It is sent as "order_by".
     */
    private int short_by = 1;
    /**
     * Empty until the slider moves. It then holds the chosen bound converted back by the INRS rate
     * as a float string, e.g. 20 × 75 gives "1500.0".
     */
    private String max = "";
    private String min = "";

    private ArrayList<BrandModel> brandModels;

    /**
     * Fetches brands first, then chains call_Api_Filter so brandModels is filled before setAdapter
     * merges it. The brand callbacks never dismiss the dialog; the filter reply does.
     */
    private void CAll_Api_Brand() {

        pd.show();

        Call<BrandResponceModel> call = apiInterface.get_brand();
        call.enqueue(new retrofit2.Callback<BrandResponceModel>() {
            @Override
            public void onResponse(Call<BrandResponceModel> call, Response<BrandResponceModel> response) {


                try {
                    if (response.isSuccessful()) {
                        BrandResponceModel brandResponceModel = response.body();
                        // A 200 reply with null data returns here, and the filter request is not
                        // started.
                        if (brandResponceModel.getCode() == 200) {
                            if (brandResponceModel.getData() == null) {
                                return;
                            }
                            brandModels = (ArrayList<BrandModel>)
                                    brandResponceModel.getData();
                            call_Api_Filter();
                        } else {
                            // A non-200 code still loads the filters, only without a Brand group.
                            showSnackbar(brandResponceModel.getMessage());
                            call_Api_Filter();
                        }
                    } else {
                        showSnackbar(response.message());
                        call_Api_Filter();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BrandResponceModel> call, Throwable t) {
                // Without brands the other filters still load, and their reply closes the dialog.
                call_Api_Filter();
            }
        });
    }

    /**
     * Loads units into the horizontal checkbox row. Checks are recorded on unitModels itself, so
     * setResultForActivity sends their current state as "pic".
     */
    private void Call_APi_unit() {
        pd.show();

        Call<UnitResponceModel> call = apiInterface.get_unit();
        call.enqueue(new Callback<UnitResponceModel>() {
            @Override
            public void onFailure(Call<UnitResponceModel> call, Throwable t) {
                pd.dismiss();
            }

            @Override
            public void onResponse(Call<UnitResponceModel> call, Response<UnitResponceModel> response) {
                pd.dismiss();
                UnitResponceModel unitResponceModel = response.body();
                try {
                    if (response.isSuccessful()) {
                        if (unitResponceModel.getCode() == 200) {
                            // Null data keeps the empty list made in initView, so the row stays
                            // without an adapter.
                            if (unitResponceModel.getData() != null)
                                unitModels = (ArrayList<UnitModel>) unitResponceModel.getData();
                            if (unitModels != null && unitModels.size() > 0) {
                                recyclerview_checkbox.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                unitAdapter = new UnitAdapter(getApplicationContext(), unitModels);
                                recyclerview_checkbox.setAdapter(unitAdapter);
                                unitAdapter.setMclickListner(new UnitAdapter.clickListner() {
                                    @Override
                                    public void check_now(int position, String id, String name) {
                                        // The boolean and the "1"/"0" string flag are set together
                                        // on every check and uncheck.
                                        unitModels.get(position).setIs_checked(true);
                                        unitModels.get(position).setIs_check("1");
                                    }

                                    @Override
                                    public void uncheck_now(int position, String id, String name) {
                                        unitModels.get(position).setIs_checked(false);
                                        unitModels.get(position).setIs_check("0");
                                    }
                                });
                            }
                        } else {
                            showSnackbar(unitResponceModel.getMessage());
                        }
                    } else {
                        showSnackbar(response.message());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the stored user id and the category id to get the filter groups. It runs after the
     * brand step, so setAdapter can append the Brand group.
     */
    private void call_Api_Filter() {
        pd.show();
        HashMap<String, String> header = new HashMap<String, String>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));

        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        hashMap.put("category_id", category_id);

        // Logs each request parameter through MyLog before the call.
        for (String key : hashMap.keySet()) {
            MyLog.d("Map=key" + key + ":" + hashMap.get(key));
        }

        Call<FilterResponceModel> call = apiInterface.get_filter(hashMap);
        call.enqueue(new Callback<FilterResponceModel>() {
            @Override
            public void onFailure(Call<FilterResponceModel> call, Throwable t) {
                pd.dismiss();
            }

            @Override
            public void onResponse(Call<FilterResponceModel> call, Response<FilterResponceModel> response) {
                pd.dismiss();
                FilterResponceModel filterResponceModel = response.body();
                try {
                    if (response.isSuccessful()) {
                        if (filterResponceModel.getCode() == 200) {

                            if (filterResponceModel.getData() != null) {
                                filterModels = filterResponceModel.getData();
                                // An empty list leaves the group list unset, so the Brand group is
                                // not shown either.
                                if (filterModels != null && filterModels.size() > 0) {
                                    setAdapter();
                                }
                            }
                        } else {
                            // A non-200 code passes response.message() to showCustomProgress.
                            showCustomProgress(response.message());

                        }
                    } else {
                        showCustomProgress(response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound seekbar, buttons, spinner and
     * text view.
     */
    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Filter");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        filterModels = new ArrayList<>();
        filterTypeModels = new ArrayList<>();
        unitModels = new ArrayList<>();
        arrayList = new ArrayList<>();
        maxmumMinimumProductpriceModels = new ArrayList<>();
        filterTypeModelsApply = new ArrayList<>();
        brandModels = new ArrayList<>();
        // Replaces the "0" default with the caller's subcategory id.
        category_id = getIntent().getStringExtra("subcategory_id");

        // Each request starts only if the network check passes; without a network, neither list
        // loads.
        if (Constant.isNetworkAvailable(this)) {
            Call_APi_unit();
        }
        if (Constant.isNetworkAvailable(this)) {
            CAll_Api_Brand();
        }

        // The caller must supply this list. Each entry's min and max are integer strings, divided
        // by the stored INRS rate and rounded, e.g. 1500 / 75 = 20. With several entries, the last
        // one sets the range.
        maxmumMinimumProductpriceModels = (ArrayList<MaxmumMinimumProductpriceModel>) getIntent().getSerializableExtra("maxmin");
        if (maxmumMinimumProductpriceModels.size() > 0) {
            for (MaxmumMinimumProductpriceModel maxmumMinimumProductpriceModel : maxmumMinimumProductpriceModels) {

                Integer minimumprice = Math.round(Integer.valueOf(maxmumMinimumProductpriceModel.getMinimumprice()) / Float.valueOf(SecurePreferences.getStringPreference(getApplicationContext(), "INRS")));
                Integer maximumprice = Math.round(Integer.valueOf(maxmumMinimumProductpriceModel.getMaximumprice()) / Float.valueOf(SecurePreferences.getStringPreference(getApplicationContext(), "INRS")));

                seekbar.setRangeValues(minimumprice, maximumprice);
            }
            seekbar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {

                    // Shows the displayed values with the stored SIGN prefix.
                    txt_prices_range.setText("Min :- " + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + minValue +
                            " - Max :-" + SecurePreferences.getStringPreference(getApplicationContext(), "SIGN") + maxValue
                    );
                    // Multiplies back by the rate. Because of the earlier rounding, a bound can
                    // differ from the source price: 1510 / 75 rounds to 20, which returns as
                    // "1500.0".
                    max = String.valueOf(((maxValue) * Float.valueOf(SecurePreferences.getStringPreference(getApplicationContext(), "INRS"))));
                    min = String.valueOf(((minValue) * Float.valueOf(SecurePreferences.getStringPreference(getApplicationContext(), "INRS"))));
                }
            });
            // Makes min and max update while the thumb is dragged, not only when it is released.
            seekbar.setNotifyWhileDragging(true);
        } else {
            // Without price data the slider is hidden, and max and min stay empty strings.
            seekbar.setVisibility(View.GONE);
        }


        btn_submit.setOnClickListener(this);
        btn_clear.setOnClickListener(this);

        // These positions must stay in this order, since short_by is taken from the selected
        // index.
        arrayList.add(0, "Default");
        arrayList.add(1, "New Arrival");
        arrayList.add(2, "Price : Lowest First");
        arrayList.add(3, "Price : Highest First");

        spinner_short.setItems(arrayList);
        spinner_short.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                short_by = position + 1;
            }
        });

        spinner_short.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {

            }
        });
    }

    /**
     * Appends brands as one FilterModel whose filter id and idd are "-88". Each brand becomes a
     * value tagged with idd "-88", so value clicks find it the same way they find server groups.
     */
    private void setAdapter() {

        if (brandModels != null && brandModels.size() > 0) {
            FilterModel brand = new FilterModel();
            brand.setFFilterid("-88");
            brand.setIdd("-88");
            brand.setFFiltername("Brand");
            brand.setFiltertype("Brand");

            ArrayList<FilterTypeModel> filterTypeModelArrayList = new ArrayList<>();

            for (BrandModel brandModel : brandModels) {
                FilterTypeModel filterTypeModel = new FilterTypeModel();
                filterTypeModel.setIs_check("0");
                filterTypeModel.setIs_checked(false);
                filterTypeModel.setFFilterid(brandModel.getId());
                filterTypeModel.setFFiltername(brandModel.getBrandName());
                filterTypeModel.setIdd("-88");
                filterTypeModelArrayList.add(filterTypeModel);
            }
            brand.setFilterType(filterTypeModelArrayList);
            // Added last, so Brand appears at the bottom of the group list.
            filterModels.add(brand);
        }

        recyclerview_filter.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        filterTypeAdapter = new FilterTypeAdapter(getApplicationContext(), filterModels);
        recyclerview_filter.setAdapter(filterTypeAdapter);
        filterTypeAdapter.setMclickListner(new FilterTypeAdapter.clickListner() {
            @Override
            public void click_on(int position) {
                // Stores the tapped group's values in the field that setValueFilter hands to its
                // adapter.
                filterTypeModels = (ArrayList<FilterTypeModel>) filterModels.get(position).getFilterType();
                setValueFilter(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both buttons return RESULT_OK with the same extras; only "type" differs, "0" for Clear
        // and "1" for Submit.
        if (v == btn_clear) { // Clear
            setResultForActivity("0");
        } else if (v == btn_submit) {
            setResultForActivity("1");

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The up arrow finishes without setting a result; other items are reported as not handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    /**
     * Sends the same list objects the check callbacks have been changing, so checked state travels
     * with them. max and min are empty if the slider never moved.
     */
    public void setResultForActivity(String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("filter", filterModels);
        intent.putExtra("pic", unitModels);
        intent.putExtra("order_by", String.valueOf(short_by));
        intent.putExtra("max", max);
        intent.putExtra("min", min);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Rebuilds the value list for the group at position and passes the group's idd, so each value
     * callback reports which group it came from.
     */
    public void setValueFilter(int position) {
        recyclerview_filter_value.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        filterValueAdapter = new FilterValueAdapter(getApplicationContext(), filterTypeModels, filterModels.get(position).getIdd());
        recyclerview_filter_value.setAdapter(filterValueAdapter);
        filterValueAdapter.setMclickListner(new FilterValueAdapter.clickListner() {
            @Override
            public void check_now(String value_id, String name, String idd) {
                // Finds the group by idd rather than by position and then matches the value id
                // ignoring case; every value in that group with an equal id gets the flag.
                for (FilterModel filterModel : filterModels) {
                    if (filterModel.getIdd().equalsIgnoreCase(idd)) {
                        for (FilterTypeModel filterTypeModel : filterModel.getFilterType()) {
                            if (filterTypeModel.getFFilterid().equalsIgnoreCase(value_id)) {
                                filterTypeModel.setIs_checked(true);
                                filterTypeModel.setIs_check("1");
                            }
                        }
                    }
                }
            }

            @Override
            public void uncheck_now(String value_id, String name, String idd) {
                // Mirror of check_now, clearing both flags instead of setting them.
                for (FilterModel filterModel : filterModels) {
                    if (filterModel.getIdd().equalsIgnoreCase(idd)) {
                        for (FilterTypeModel filterTypeModel : filterModel.getFilterType()) {
                            if (filterTypeModel.getFFilterid().equalsIgnoreCase(value_id)) {
                                filterTypeModel.setIs_checked(false);
                                filterTypeModel.setIs_check("0");
                            }
                        }
                    }
                }
            }
        });
    }
}
