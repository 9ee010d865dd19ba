/*
 * Runs the main shopping screen, where a bottom tab bar and a side drawer both swap fragments into
 * one container through loadFragment. The toolbar title doubles as the record of which screen is
 * showing, and onBackPressed and the CATEGORYUPDATENAME receiver read it back. onCreate starts the
 * currency and category calls and a Play Store update check, plus a profile call when logged in;
 * their callbacks write into SecurePreferences and the drawer lists. Drawer rows follow the
 * category list, so changeFragment maps clicks by offsets from total_category_Size. The currency
 * label and cart badge sit in toolbar action views that are rebuilt whenever invalidateOptionsMenu
 * runs.
 */
package com.lanlevio.wholesaletextile.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.ActivityAdapter;
import com.lanlevio.wholesaletextile.adapter.ExpandableListAdapter;
import com.lanlevio.wholesaletextile.fragment.AccountFragment;
import com.lanlevio.wholesaletextile.fragment.FevouriteFragment;
import com.lanlevio.wholesaletextile.fragment.HomeFragment;
import com.lanlevio.wholesaletextile.fragment.OfferFragment;
import com.lanlevio.wholesaletextile.fragment.OrderFragment;
import com.lanlevio.wholesaletextile.fragment.SubCategoryFragment;
import com.lanlevio.wholesaletextile.model.Currency.CurrencyModel;
import com.lanlevio.wholesaletextile.model.Currency.CurrencyResponceModel;
import com.lanlevio.wholesaletextile.model.MenuModel;
import com.lanlevio.wholesaletextile.model.category.CategoryModel;
import com.lanlevio.wholesaletextile.model.category.CategoryResponceModel;
import com.lanlevio.wholesaletextile.model.usermodel.UserResponceModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Actions that need a login (the orders tab, the cart and favourites) start LoginActivity for a
 * result with their own request code, and onActivityResult finishes the action only when the login
 * returns RESULT_OK.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private AHBottomNavigation bottomNavigation;
    /**
     * Read from R.array.tab_colors in onCreate and handed to the navigation adapter together with
     * the tab menu, which pairs them with the tabs.
     */
    private int[] tabColors;
    DrawerLayout drawer;
    ExpandableListAdapter expandableListAdapter;
    ExpandableListView expandableListView;
    /**
     * The navigation adapter.
     */
    private AHBottomNavigationAdapter navigationAdapter;

    public Toolbar toolbar;
    private FrameLayout fragmentContainer;
    /**
     * The starting 10 is overwritten in onResume by the stored "cart_count", and onResume then
     * rebuilds the menu, so the badge ends up showing the stored count.
     */
    private int cart_count = 10;
    /**
     * Both live inside toolbar action views, so they are null until onCreateOptionsMenu first runs
     * and are replaced by new views on every menu rebuild.
     */
    private TextView textCartItemCount, txt_currency;
    private MenuItem menuItem;
    private AHBottomNavigationViewPager viewPager;
    private Menu menu;
    private boolean showWhiteicon = false;
    /**
     * Drawer group labels in display order: "Home", one label per category, then the fixed
     * entries; changeFragment depends on this exact order when it turns a click position into an
     * action.
     */
    List<MenuModel> headerList = new ArrayList<>();
    List<CategoryModel> categories = new ArrayList<>();
    HashMap<MenuModel, List<MenuModel>> childList = new HashMap<>();
    MenuModel menuModel = new MenuModel();
    /**
     * Set from the category response before the drawer is built; every fixed drawer row after the
     * categories is found at an offset from this count.
     */
    int total_category_Size = 0;
    private Dialog dialog;
    /**
     * Starts empty and is filled only by a successful currency response, so the currency dialog
     * shows no rows until then.
     */
    private ArrayList<CurrencyModel> currencyModels;


    /**
     * Created in AppUpdateCheck; the install-state listener and the restart snackbar both reach
     * the update manager through this field.
     */
    private AppUpdateManager appUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        dialog = new Dialog(this);
        currencyModels = new ArrayList<>();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        fragmentContainer = findViewById(R.id.fragment_container);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        tabColors = this.getApplicationContext().getResources().getIntArray(R.array.tab_colors);
        navigationAdapter = new AHBottomNavigationAdapter(this, R.menu.bootam_navigation);
        // The tab menu fixes the tab order, which gives the positions 0 to 3 that the listener
        // below switches on.
        navigationAdapter.setupWithBottomNavigation(bottomNavigation, tabColors);

        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setTranslucentNavigationEnabled(true);
        bottomNavigation.setAccentColor(Color.parseColor("#0C1F41"));
        bottomNavigation.setInactiveColor(Color.parseColor("#747474"));
        // Registered before any fragment is loaded, so the CATEGORYUPDATENAME broadcast sent from
        // onBackPressed reaches mReciever.
        registerBroadcast(mReciever, "CATEGORYUPDATENAME");
        // The call is asynchronous; until it answers, the toolbar label shows whatever SIGN and
        // CUR values are already stored.
        call_APi_Currency();
        AppUpdateCheck();

        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Each tab sets the title first, because onBackPressed and mReciever later compare
                // the title to decide what screen is showing.
                Log.d("Position", "++" + position);

                if (position == 0) {
                    toolbar.setTitle(getResources().getString(R.string.app_name));
                    showWhiteicon = false;
                    invalidateOptionsMenu();
                    toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    loadFragment(new HomeFragment());

                } else if (position == 1) {
                    toolbar.setTitle("Offer Zone");
                    showWhiteicon = true;
                    invalidateOptionsMenu();
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    loadFragment(new OfferFragment());
                } else if (position == 2) {
                    // Without a login, no fragment is loaded here; LoginActivity runs with code
                    // 456, and onActivityResult repeats this branch's setup on RESULT_OK.
                    if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                        toolbar.setTitle("My Order");
                        showWhiteicon = true;
                        invalidateOptionsMenu();
                        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                        loadFragment(new OrderFragment());
                    } else {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 456);
                    }

                } else if (position == 3) {
                    toolbar.setTitle("My Account");
                    showWhiteicon = true;
                    invalidateOptionsMenu();
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    loadFragment(new AccountFragment());
                }

                // Returns true in every branch, including the one that launched login instead of a
                // fragment.
                return true;
            }
        });

        toolbar.setTitle(getResources().getString(R.string.app_name));
        // The second setTitle replaces the first, so the screen starts titled "Home", which
        // onBackPressed treats as the root and answers with the exit dialog.
        toolbar.setTitle("Home");
        showWhiteicon = false;
        invalidateOptionsMenu();
        loadFragment(new HomeFragment());
        expandableListView = findViewById(R.id.expandableListView);
        expandableListView.setGroupIndicator(null);
        expandableListView.setChildDivider(getResources().getDrawable(R.color.transprant));

        // With no network the category call is skipped, so headerList stays empty and the drawer
        // gets no adapter for this launch.
        if (Constant.isNetworkAvailable(this)) {
            get_category();
        }
        drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation icon; syncState matches the icon
        // to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        toggle.setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.menu, getTheme()));
        // This replaces the toggle's default click handling, so the icon opens the drawer when it
        // is closed and closes it when it is open.
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }

            }
        });

        toggle.syncState();
        // Inflated against the list without attaching, then added as a header with null data and
        // false, so the header cannot be selected.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.nav_header_main, expandableListView, false);
        expandableListView.addHeaderView(header, null, false);

        /**
         * For User details
         * */
        if (SecurePreferences.getBooleanPreference(this, "ISLOGIN")) {
            if (Constant.isNetworkAvailable(this)) {
                if (!TextUtils.isEmpty(SecurePreferences.getStringPreference(getApplicationContext(), "TYPE"))) {
                    if (SecurePreferences.getStringPreference(getApplicationContext(), "TYPE").equalsIgnoreCase("1")) {
                        get_user_details();
                    }else if (SecurePreferences.getStringPreference(getApplicationContext(), "TYPE").equalsIgnoreCase("2")) {
                        get_agent_details();
                    }
                }
            }
        }
    }

    /**
     * Shows the progress dialog and fetches the currency list; the dialog is dismissed on both the
     * response and the failure path.
     */
    private void call_APi_Currency() {
        pd.show();
        apiInterface.get_currency().enqueue(new Callback<CurrencyResponceModel>() {
            @Override
            public void onResponse(Call<CurrencyResponceModel> call, Response<CurrencyResponceModel> response) {
                CurrencyResponceModel pojo = response.body();

                pd.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // A successful HTTP status is not enough; the body's own code must also be
                        // 200 before the list is taken.
                        if (pojo.getCode() == 200) {
                            if (pojo.getData()!=null){
                                currencyModels = (ArrayList<CurrencyModel>) pojo.getData();
                                // Until a currency is picked, the server's first one (the rupee) is
                                // the one prices are shown in.
                                if (!SecurePreferences.getBooleanPreference(getApplicationContext(), "ISSELECTEDCUR") && !currencyModels.isEmpty()) {
                                    // Once choice_dialog has set ISSELECTEDCUR, later launches
                                    // keep the stored choice. Here SIGN comes from the server's
                                    // symbol field, while choice_dialog derives it from the
                                    // currency name.
                                    SecurePreferences.savePreferences(getApplicationContext(), "CUR", currencyModels.get(0).getCurrencyName());
                                    SecurePreferences.savePreferences(getApplicationContext(), "INRS", currencyModels.get(0).getCurrencyPriceInRs());
                                    SecurePreferences.savePreferences(getApplicationContext(), "InId", currencyModels.get(0).getId());
                                    SecurePreferences.savePreferences(getApplicationContext(), "SIGN", currencyModels.get(0).getCurrencySymbol());
                                    setcur();
                                }
                            }
                        } else {
                            showSnackbar(pojo.getMessage());
                        }
                    } else {
                        showSnackbar(pojo.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CurrencyResponceModel> call, Throwable t) {
                pd.dismiss();
                String s = t.getMessage();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainactivity_toolbar_menu, menu);
        // Both toolbar items use custom action views, which receive the taps themselves, so each
        // view gets a listener that forwards the tap to onOptionsItemSelected.
        final MenuItem currency = menu.findItem(R.id.currency);
        MenuItemCompat.setActionView(currency, R.layout.currency);
        FrameLayout rootView = (FrameLayout) MenuItemCompat.getActionView(currency);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsItemSelected(currency);
            }
        });
        // txt_currency is captured afresh on every menu build; setcur writes into whichever view
        // is current.
        txt_currency = rootView.findViewById(R.id.txt_currency);

        final MenuItem alertMenuItem = menu.findItem(R.id.cart);
        MenuItemCompat.setActionView(alertMenuItem, R.layout.custom_action_item_layout);
        FrameLayout rootView1 = (FrameLayout) MenuItemCompat.getActionView(alertMenuItem);
        textCartItemCount = rootView1.findViewById(R.id.cart_badge);
        // Both calls run on every rebuild: the badge is drawn from cart_count and the label from
        // the stored SIGN and CUR, so state changed since the last build appears here.
        setupBadge();
        setcur();
        rootView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsItemSelected(alertMenuItem);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // The cart opens directly when logged in; otherwise login runs with code 741, and
        // onActivityResult opens the cart on RESULT_OK.
        if (id == R.id.cart) {
            if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                startActivity(new Intent(MainActivity.this, CartListActivity.class));
                return true;
            } else {
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivityForResult(intent, 741);
            }
        } else if (id == R.id.fevourite) {
            if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
                toolbar.setTitle("Fevourite");
                showWhiteicon = true;
                invalidateOptionsMenu();
                toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                loadFragment(new FevouriteFragment());
            } else {
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivityForResult(intent, 789);
            }
        } else if (id == R.id.nav_search) {
            startActivity(new Intent(MainActivity.this, SearchActivity.class));
        } else if (id == R.id.currency) {
            // The same CurrencyModel objects are reused for each opening and choice_dialog toggles
            // is_checked on taps, so every flag is cleared before the dialog is shown again.
            for (CurrencyModel currencyModel:currencyModels)
            {
                currencyModel.is_checked=false;
            }

            // types false hides the submit button and makes a single tap choose, and type 2 picks
            // the branch that saves the currency.
            choice_dialog(currencyModels, false, 2, "Select Currency Type",0);
        }
        return super.onOptionsItemSelected(item);
    }

    public void setcur() {
        // Before the first menu build the view is null and nothing is written; onCreateOptionsMenu
        // calls this again later. Example: SIGN "$" and CUR "USD" display as "$ USD".
        if (txt_currency != null) {
            txt_currency.setText(SecurePreferences.getStringPreference(getApplicationContext(), "SIGN")+ " "+ SecurePreferences.getStringPreference(getApplicationContext(), "CUR"));
        }
    }

    /**
     * Reopens the drawer group whose label matches the toolbar title. After a back press to the
     * root the title is "Home", which is headerList entry 0, so group 0 is expanded and selected.
     * With an empty headerList the loop does nothing.
     */
    private BroadcastReceiver mReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("CATEGORYUPDATENAME")) {
                for (int i = 0; i < headerList.size(); i++) {
                    if (toolbar.getTitle().equals(headerList.get(i).menuName)) {
                        expandableListView.expandGroup(i);
                        expandableListView.setSelectedGroup(i);
                        expandableListAdapter.notifyDataSetChanged();
                        break;
                    } else if (toolbar.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.app_name)) || toolbar.getTitle().toString().equalsIgnoreCase("Home")) {
                        expandableListView.expandGroup(i);
                        expandableListView.setSelectedGroup(i);
                        expandableListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };

    public void loadFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fmt = fm.beginTransaction();
        // The fragment's class name is both the name given to popBackStack and the back stack entry name.
        // Every instance of one class therefore shares a name, including SubCategoryFragment for
        // different categories.
        String backStateName = fragment.getClass().getName();
        MyLog.d("BACK CLASS NAME :-" + backStateName);
        // With flag 0, every entry above the newest entry of this name is popped and that entry
        // itself is kept; if none has the name, nothing pops. Example: stack Home, Offer, Account;
        // loading Offer leaves Home, Offer, then adds Offer again.
        fm.popBackStack(backStateName, 0);
        fmt.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // The fragment is added, not replaced, so earlier fragments stay in R.id.fragment_haff
        // under the new one until the back stack pops them.
        fmt.add(R.id.fragment_haff, fragment).addToBackStack(backStateName).commit();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragments ask through this activity, so their answers are handed on to them.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each code matches the place that started LoginActivity: 741 the cart, 456 the orders tab
        // and 789 favourites. Any result other than RESULT_OK leaves the screen unchanged.
        if (requestCode == 741) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(MainActivity.this, CartListActivity.class);
                startActivity(intent);
            }
        } else if (requestCode == 456) {
            if (resultCode == RESULT_OK) {

                toolbar.setTitle("My Order");
                showWhiteicon = true;
                invalidateOptionsMenu();
                toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                loadFragment(new OrderFragment());

            }
        } else if (requestCode == 789) {
            if (resultCode == RESULT_OK) {
                toolbar.setTitle("Fevourite");
                showWhiteicon = true;
                invalidateOptionsMenu();
                toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                loadFragment(new FevouriteFragment());
            }
        }

        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                showSnackbar("!@# DONE");
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the stored count on every return to this screen. invalidateOptionsMenu then
        // rebuilds the action views, which redraws the badge through onCreateOptionsMenu.
        cart_count = SecurePreferences.getIntegerPreference(getApplicationContext(), "cart_count");
        setupBadge();
        invalidateOptionsMenu();
    }

    /**
     * Shows the count on the cart badge, capped at 99, and hides it at zero. Examples: 0 hides the
     * badge, 7 shows "7", 150 shows "99". It does nothing while the badge view is still null.
     */
    private void setupBadge() {
        if (textCartItemCount != null) {
            if (cart_count == 0) {
                if (textCartItemCount.getVisibility() != View.GONE) {
                    textCartItemCount.setVisibility(View.GONE);
                }
            } else {
                textCartItemCount.setText(String.valueOf(Math.min(cart_count, 99)));
                if (textCartItemCount.getVisibility() != View.VISIBLE) {
                    textCartItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Fetches the categories, then builds the drawer from them, and the order matters.
     * total_category_Size must be set before changeFragment uses its offsets, and prepareMenuData
     * must fill headerList before populateExpandableList hands it to the adapter.
     */
    private void get_category() {
        pd.show();
        // Builds its own API interface from APIClient instead of using the inherited apiInterface
        // field that the other calls use.
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.get_category().enqueue(new Callback<CategoryResponceModel>() {
            @Override
            public void onResponse(Call<CategoryResponceModel> call, Response<CategoryResponceModel> response) {
                CategoryResponceModel pojo = response.body();
                pd.dismiss();

                try {
                    if (response.isSuccessful()) {

                        // The cast requires getData to return an ArrayList. If it does not, the
                        // exception is caught and a toast shows the body's message.
                        categories = (ArrayList<CategoryModel>) pojo.getData();
                        total_category_Size = categories.size();
                        prepareMenuData();
                        populateExpandableList();

                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    showRedCustomToast(pojo.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CategoryResponceModel> call, Throwable t) {
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
            }
        });
    }

    /**
     * Saves the customer's profile fields to SecurePreferences, and only when the body code is
     * 200; any other code leaves the stored values unchanged, with no message.
     */
    private void get_user_details() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        // The stored USERID is the only request parameter; the loop only logs the map's entries.
        map.put("user_id", SecurePreferences.getStringPreference(MainActivity.this, "USERID"));

        for (String key : map.keySet()) {
            MyLog.d("Map=key" + key + ":" + map.get(key));
        }
        apiInterface.get_user_details(map).enqueue(new Callback<UserResponceModel>() {
            @Override
            public void onResponse(Call<UserResponceModel> call, Response<UserResponceModel> response) {
                UserResponceModel pojo = response.body();
                try {
                    if (response.isSuccessful()) {
                        if (pojo.getCode() == 200) {
                            SecurePreferences.savePreferences(getApplicationContext(), "USERNAME", pojo.getData().getFullname());
                            SecurePreferences.savePreferences(getApplicationContext(), "USERMOBILE", pojo.getData().getUsername());
                            SecurePreferences.savePreferences(getApplicationContext(), "USERTYPE", pojo.getData().getUserType());
                            SecurePreferences.savePreferences(getApplicationContext(), "USEREMAIL", pojo.getData().getEmail());
                            SecurePreferences.savePreferences(getApplicationContext(), "ADDRESSTYPE", pojo.getData().getAddressType());
                            SecurePreferences.savePreferences(getApplicationContext(), "COUNTRY", pojo.getData().getCountry());
                            SecurePreferences.savePreferences(getApplicationContext(), "COUNTRYID", pojo.getData().getCountryId());
                            SecurePreferences.savePreferences(getApplicationContext(), "SECOUNDMOBILE", pojo.getData().getCmobileSecondary());
                            SecurePreferences.savePreferences(getApplicationContext(), "PINCODE", pojo.getData().getZipcode());
                            SecurePreferences.savePreferences(getApplicationContext(), "ADDRESS", pojo.getData().getAddress1());
                            SecurePreferences.savePreferences(getApplicationContext(), "USERDISCOUNT", pojo.getData().getUserDiscount());

                            // Unlike the other fields, the reseller module flag comes from the
                            // response's globalvars section and is stored as an int.
                            SecurePreferences.savePreferences(getApplicationContext(), "RESELLERMODUAL", pojo.getGlobalvars().getDefineResellerModuleActivation().intValue());

                        }
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {

                    // A null body, data or globalvars throws a NullPointerException while the
                    // fields are saved, and it lands here as the technical-error toast.
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<UserResponceModel> call, Throwable t) {
                showRedCustomToast(getString(R.string.error));
                MyLog.e("Error" + t.getMessage());
            }
        });
    }

    /**
     * Uses the same request shape as get_user_details, but saves the profile only for an agent
     * whose status is "1". Any other status, or a body code of 400, opens
     * VerificationPendingActivity. COUNTRYID is not written on this path.
     */
    private void get_agent_details() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(MainActivity.this, "USERID"));

        for (String key : map.keySet()) {
            MyLog.d("Map=key" + key + ":" + map.get(key));
        }
        apiInterface.get_agent_details(map).enqueue(new Callback<UserResponceModel>() {
            @Override
            public void onResponse(Call<UserResponceModel> call, Response<UserResponceModel> response) {
                UserResponceModel pojo = response.body();
                try {
                    if (response.isSuccessful()) {
                        if (pojo.getCode() == 200) {

                            if (!TextUtils.isEmpty(pojo.getData().getStatus()) && pojo.getData().getStatus().equalsIgnoreCase("1")) {
                                SecurePreferences.savePreferences(getApplicationContext(), "USERNAME", pojo.getData().getFullname());
                                SecurePreferences.savePreferences(getApplicationContext(), "USERMOBILE", pojo.getData().getUsername());
                                SecurePreferences.savePreferences(getApplicationContext(), "USERTYPE", pojo.getData().getUserType());
                                SecurePreferences.savePreferences(getApplicationContext(), "USEREMAIL", pojo.getData().getEmail());
                                SecurePreferences.savePreferences(getApplicationContext(), "ADDRESSTYPE", pojo.getData().getAddressType());
                                SecurePreferences.savePreferences(getApplicationContext(), "COUNTRY", pojo.getData().getCountry());
                                SecurePreferences.savePreferences(getApplicationContext(), "SECOUNDMOBILE", pojo.getData().getCmobileSecondary());
                                SecurePreferences.savePreferences(getApplicationContext(), "PINCODE", pojo.getData().getZipcode());
                                SecurePreferences.savePreferences(getApplicationContext(), "ADDRESS", pojo.getData().getAddress1());
                                SecurePreferences.savePreferences(getApplicationContext(), "USERDISCOUNT", pojo.getData().getUserDiscount());
                                SecurePreferences.savePreferences(getApplicationContext(), "RESELLERMODUAL", pojo.getGlobalvars().getDefineResellerModuleActivation().intValue());
                            } else {
                                startActivity(new Intent(MainActivity.this, VerificationPendingActivity.class));
                            }

                        } else if (pojo.getCode() == 400) {
                            startActivity(new Intent(MainActivity.this, VerificationPendingActivity.class));
                        }
                    } else {
                        showRedCustomToast(getString(R.string.error));
                    }
                } catch (Exception e) {
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<UserResponceModel> call, Throwable t) {
                showRedCustomToast(getString(R.string.error));
                MyLog.e("Error" + t.getMessage());
            }
        });
    }

    /*
     * Preparing the list data
     */
    private void prepareMenuData() {
        // Entries are appended to headerList, which is not cleared first, so the list is built in
        // full by a single call after the category response.
        menuModel = new MenuModel("Home", true, false);
        headerList.add(menuModel);
        for (int i = 0; i < categories.size(); i++) {
            // Upper-cases only the first character, so "sarees" becomes "Sarees". A name must have
            // at least one character, because substring(0, 1) throws on an empty string.
            String capitalizedText = categories.get(i).getName().substring(0, 1).toUpperCase() + categories.get(i).getName().substring(1);

            menuModel = new MenuModel(capitalizedText, true, false);
            headerList.add(menuModel);
        }
        menuModel = new MenuModel("My Order", true, false);
        headerList.add(menuModel);
        menuModel = new MenuModel("Contact Us.", true, false);
        headerList.add(menuModel);

        menuModel = new MenuModel("Privacy Policy", true, false);
        headerList.add(menuModel);
        menuModel = new MenuModel("Terms & Condition", true, false);
        headerList.add(menuModel);

        menuModel = new MenuModel("Shipping & Return Policy", true, false);
        headerList.add(menuModel);
        menuModel = new MenuModel("Customer care", true, false);
        headerList.add(menuModel);

        // The optional reseller row moves the Login or Logout row from offset 7 to offset 8 after
        // the categories, which changeFragment mirrors.
        if (SecurePreferences.getBooleanPreference(getApplicationContext(), "RESELLERUSER")) {
            menuModel = new MenuModel("Add/Edit Reseller", true, false);
            headerList.add(menuModel);
        }

        // The label follows ISLOGIN at build time; both labels lead to the same branch in
        // changeFragment.
        if (SecurePreferences.getBooleanPreference(getApplicationContext(), "ISLOGIN")) {
            menuModel = new MenuModel("Logout", true, false);
            headerList.add(menuModel);
        } else {
            menuModel = new MenuModel("Login", true, false);
            headerList.add(menuModel);
        }

    }

    private void populateExpandableList() {

        // childList is passed as-is to the adapter together with the group labels.
        expandableListAdapter = new ExpandableListAdapter(this, headerList, childList);
        expandableListView.setAdapter(expandableListAdapter);

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                Log.d("GroupPosition", "," + groupPosition + "---" + headerList.get(groupPosition).menuName);
                changeFragment(groupPosition);
                // Returning false lets ExpandableListView apply its normal expand and collapse
                // after changeFragment has acted on the click.
                return false;
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        // A child tap only closes the drawer, after a 50 ms delay, and returns false so default
        // handling continues.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drawer.closeDrawer(GravityCompat.START);
                    }
                }, 50);
                return false;
            }
        });

        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Keeps at most one group open: each expansion collapses the group opened before it,
            // and expanding the same group again skips the collapse.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousGroup)
                    expandableListView.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });
    }

    /**
     * Maps a drawer row to an action through offsets from total_category_Size. With 5 categories:
     * 0 Home, 1 to 5 the categories, 6 My Order, 7 to 10 web pages, 11 phone dial, 12 reseller
     * list for reseller users, else logout, and 13 logout for reseller users.
     */
    private void changeFragment(int groupPosition) {
        Bundle bundle;
        Intent intent;
        if (groupPosition == total_category_Size + 1) {
            //orders Fragement
            loadFragment(new OrderFragment());
            toolbar.setTitle("My Order");
        } else if (groupPosition == total_category_Size + 2) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.shop.example/contact"));
            startActivity(intent);

        } else if (groupPosition == total_category_Size + 3) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.shop.example/privacy"));
            startActivity(intent);
        } else if (groupPosition == total_category_Size + 4) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.shop.example/terms-condition"));
            startActivity(intent);
        } else if (groupPosition == total_category_Size + 5) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.shop.example/shipping"));
            startActivity(intent);

        } else if (groupPosition == total_category_Size + 6) {
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:+91 9000000000"));
            startActivity(intent);

        } else if (groupPosition == total_category_Size + 7 && SecurePreferences.getBooleanPreference(getApplicationContext(), "RESELLERUSER")) {
            intent = new Intent(MainActivity.this, AgentListActivity.class);
            startActivity(intent);
        } else if (groupPosition == total_category_Size + 8 && SecurePreferences.getBooleanPreference(getApplicationContext(), "RESELLERUSER")) {
            SecurePreferences.clearSecurepreference(MainActivity.this);
            intent = new Intent(MainActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (groupPosition == total_category_Size + 7) {
            // Clears all stored preferences, ISLOGIN included, and starts LoginActivity in a fresh
            // task, so the existing activities are dropped.
            SecurePreferences.clearSecurepreference(MainActivity.this);
            intent = new Intent(MainActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (groupPosition == 0) {
            toolbar.setTitle("Home");
            loadFragment(new HomeFragment());
        } else {

            // Category rows are matched by name rather than by index, and the case-insensitive
            // match lets the capitalised label find the raw category name.
            for (int i = 0; i < categories.size(); i++) {
                if (headerList.get(groupPosition).menuName.equalsIgnoreCase(categories.get(i).getName())) {
                    bundle = new Bundle();
                    toolbar.setTitle(categories.get(i).getName());
                    bundle.putString("category_name", categories.get(i).getName());
                    bundle.putString("category_id", categories.get(i).getId());
                    bundle.putString("mobileWb", categories.get(i).getWhatsappMobile());
                    SubCategoryFragment subCategoryFragment = new SubCategoryFragment();
                    subCategoryFragment.setArguments(bundle);
                    loadFragment(subCategoryFragment);
                    break;
                }
            }
        }

        // The drawer closes 50 ms after any row's action, including the rows that only started
        // another activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                drawer.closeDrawer(GravityCompat.START);
            }
        }, 50);
    }

    public void doIncrease() {
        // Example: a count of 3 becomes 4 and is saved, so onResume reads 4 back. The menu rebuild
        // then redraws the badge as "4".
        cart_count += 1;
        SecurePreferences.savePreferences(getApplicationContext(), "cart_count", cart_count);
        invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {

        MyLog.d("STACKCOUNT" + getSupportFragmentManager().getBackStackEntryCount() + ":");

        FragmentManager fm = getSupportFragmentManager();
        // The root is recognised by its toolbar title ("Home" or the app name) or by an empty back
        // stack; all three open the exit dialog instead of popping.
        if (toolbar.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.app_name)) || toolbar.getTitle().toString().equalsIgnoreCase("Home") || fm.getBackStackEntryCount() == 0) {
            showExitAppDialog();
        } else {

            // At two entries, the pop leaves only the first Home fragment, so the title is reset
            // to "Home" and mReciever reopens the drawer's Home group. Deeper pops send
            // CATEGORYUPDATE instead, which mReciever does not match.
            if (fm.getBackStackEntryCount() == 2) {
                toolbar.setTitle("Home");
                fm.popBackStack();
                sendBlankBroadcast("CATEGORYUPDATENAME");
            } else {
                fm.popBackStack();
                sendBlankBroadcast("CATEGORYUPDATE");
            }


        }

    }

    /**
     * Builds a new dialog on each back press at the root: Close only dismisses it, and Done
     * finishes this activity and then dismisses it.
     */
    private final void showExitAppDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_custom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView title = dialog.findViewById(R.id.tvTitle);
        TextView description = dialog.findViewById(R.id.tvOne);
        TextView tvClose = dialog.findViewById(R.id.tvClose);
        TextView tvDone = dialog.findViewById(R.id.tvDone);

        title.setText(getString(R.string.app_name));
        description.setText(getString(R.string.message_exit_app));
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                finish();
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Shows the currency list in a dialog. With types false, a tap saves the row immediately (type
     * 2 is the currency case) and closes the dialog; with types true, the submit button is shown
     * instead.
     */
    public void choice_dialog(final ArrayList<CurrencyModel> ativityList, final boolean types, final int type,
                              String title, final int itemPos) {
        final Dialog mBottomSheetDialog = new Dialog(this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setContentView(R.layout.dialog_poup_choice);
        mBottomSheetDialog.show();
        RecyclerView list = mBottomSheetDialog.findViewById(R.id.recyclerview);
        TextView mTitle = mBottomSheetDialog.findViewById(R.id.txt_title);
        list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        final ActivityAdapter activityAdapter = new ActivityAdapter(getApplicationContext(),
                ativityList, types, itemPos);
        list.setAdapter(activityAdapter);

        Button btnSubmit = mBottomSheetDialog.findViewById(R.id.btn_submit);

        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        if (types) {
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.GONE);
        }

        activityAdapter.setMclickListner(new ActivityAdapter.clickListner() {
            @Override
            public void rel_row(int adapterPostion) {
                if (!types) {
                    if (type == 2) {
                        SecurePreferences.savePreferences(getApplicationContext(), "CUR", ativityList.get(adapterPostion).getCurrencyName());
                        SecurePreferences.savePreferences(getApplicationContext(), "INRS", ativityList.get(adapterPostion).getCurrencyPriceInRs());
                        SecurePreferences.savePreferences(getApplicationContext(), "InId", ativityList.get(adapterPostion).getId());
                        SecurePreferences.savePreferences(getApplicationContext(), "ISSELECTEDCUR", true);

                        String CUR = ativityList.get(adapterPostion).getCurrencyName();
                        // The sign is derived from the currency name rather than the server's
                        // symbol field: INR, USD, EUR and GBP get their own symbols, and any other
                        // name falls back to "₹".
                        if (CUR.equalsIgnoreCase("INR")) {
                            SecurePreferences.savePreferences(getApplicationContext(), "SIGN", "₹");
                        } else if (CUR.equalsIgnoreCase("USD")) {
                            SecurePreferences.savePreferences(getApplicationContext(), "SIGN", "$");
                        } else if (CUR.equalsIgnoreCase("EUR")) {
                            SecurePreferences.savePreferences(getApplicationContext(), "SIGN", "€");
                        } else if (CUR.equalsIgnoreCase("GBP")) {
                            SecurePreferences.savePreferences(getApplicationContext(), "SIGN", "£");
                        } else {
                            SecurePreferences.savePreferences(getApplicationContext(), "SIGN", "₹");
                        }
                        // The menu rebuild makes setcur show the new sign and name; the title and
                        // a new HomeFragment then return the user to the root screen.
                        invalidateOptionsMenu();
                        toolbar.setTitle("Home");
                        loadFragment(new HomeFragment());
                    }
                    mBottomSheetDialog.dismiss();
                }
                // The row's check flag flips on every tap, including after the dialog has been
                // dismissed; onOptionsItemSelected clears all flags before the next opening.
                if (ativityList.get(adapterPostion).is_checked) {
                    ativityList.get(adapterPostion).is_checked = false;
                } else {
                    ativityList.get(adapterPostion).is_checked = true;
                }
                activityAdapter.notifyItemChanged(adapterPostion);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Uses Play Core in-app updates. The install listener is registered before the availability
     * query, so it reports progress as soon as a flexible download starts from the flow below.
     */
    public void AppUpdateCheck() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);

        // Register the listener.
        appUpdateManager.registerListener(installStateUpdatedListener);

        // Checks that the platform will allow the specified type of update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // The update flow starts only when an update is available and the flexible type is
            // allowed for it; it uses request code 888.
            if (appUpdateInfo.updateAvailability() == com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE)) {
                try {
                    // Request the update.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE, MainActivity.this, 888);

                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    SecurePreferences.toastMsg(getApplicationContext(), "Failed");
                }
            } else if (appUpdateInfo.installStatus() == com.google.android.play.core.install.model.InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else {
                Log.e("TAG", "checkForAppUpdateAvailability: something else");
            }
        });
    }

    // Displays the snackbar notification and call to action.
    private void popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the snackbar showing until RESTART is tapped, and that action
        // calls completeUpdate to install the downloaded update.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "An update has just been downloaded", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.show();
    }

    /**
     * Shows the restart snackbar once a flexible download has finished. It unregisters itself
     * after the install completes, and other states are only logged.
     */
    InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {

            if (state.installStatus() == com.google.android.play.core.install.model.InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == com.google.android.play.core.install.model.InstallStatus.INSTALLED) {

                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }

            } else {
                Log.i("TAG", "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };
}
