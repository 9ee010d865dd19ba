/*
 * Shows the orders of the user whose id is stored under USERID as a paged list, and opens a detail
 * screen for a tapped row. initView asks for page 1 when the network is up, and a successful first
 * answer builds the adapter and the scroll listener. The listener's loadMoreItems raises
 * isLoading, bumps currentPage and asks for the next page. Each later answer is appended to
 * orderModels, and the footer, isLoading and isLastPage are set against TOTAL_PAGES from that same
 * answer. A failed later page goes through pageFailed, and answers that arrive after the fragment
 * is detached are dropped.
 */
package com.lanlevio.wholesaletextile.fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.activity.OrderDetailsActivity;
import com.lanlevio.wholesaletextile.adapter.OrderListAdapter;
import com.lanlevio.wholesaletextile.model.order.OrderListResponceModel;
import com.lanlevio.wholesaletextile.model.order.OrderModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.GKProgrssDialog;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.PaginationScrollListener;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderFragment extends Fragment {
    /**
     * Filled by ButterKnife.bind in onCreateView and null before it, so nothing may touch these
     * views earlier.
     */
    @BindView(R.id.recyclerview_order_list)
    RecyclerView recyclerview_order_list;
    /**
     * Shown only for a code-400 answer and hidden again by any code-200 answer.
     */
    @BindView(R.id.av_from_code)
    LottieAnimationView av_from_code;


    /**
     * Created in initView, shown only for the page-1 request and dismissed in both callbacks.
     */
    private GKProgrssDialog pd;
    private OrderListAdapter orderListAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page count from the latest code-200 answer. It is 0 until the first one, and the pagination
     * listener reads it through getTotalPageCount.
     */
    private int TOTAL_PAGES;
    /**
     * page_no starts at 1, and a request for this page builds the list instead of extending it.
     */
    private int PAGE_START = 1;
    /**
     * Grows from 1 and steps back when a later page fails, so it names the page whose request is
     * pending or was last answered.
     */
    private int currentPage = PAGE_START;
    /**
     * Rows on page 1, the page size, so a tapped row's page can be worked out.
     */
    private int firstPageSize;
    /**
     * Keeps the scroll listener from firing a second request while one is pending; cleared when a
     * later page arrives or fails.
     */
    private boolean isLoading = false;
    /**
     * Set once the answered page equals TOTAL_PAGES, or once page 1 finds TOTAL_PAGES at most 1,
     * which tells the listener to stop asking.
     */
    private boolean isLastPage = false;
    /**
     * Latest response body, null when the body was empty, which the catch block checks before
     * reading its message.
     */
    private OrderListResponceModel orderListResponceModel;
    /**
     * Page 1 replaces this list with the response's data list, later pages append to it, and row
     * taps index into it by adapter position.
     */
    private ArrayList<OrderModel> orderModels;

    /**
     * Requests page currentPage, so callers set currentPage first. The answer is handled
     * asynchronously in the callback below.
     */
    private void get_order_list() {
        // Only the first page blocks the screen with the dialog; later pages rely on the list's
        // loading footer.
        if (currentPage == PAGE_START) {
            pd.show();
        }

        Map<String, String> header = new HashMap<>();
        header.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));
        Map<String, String> map = new HashMap<>();
        // The user id is read from secure preferences on each call, so every page request carries
        // the id stored at that moment.
        map.put("user_id", SecurePreferences.getStringPreference(getContext(), "USERID"));
        map.put("page_no", String.valueOf(currentPage));
        map.put("type", "1");
        for (String key : map.keySet()) {
            MyLog.d("Map=key" + key + "==" + map.get(key));
        }
        Call<OrderListResponceModel> call = APIClient.getClient().create(APIInterface.class).get_order_list(map);
        // enqueue returns at once, and Retrofit runs the callbacks on the Android main thread, so
        // they may touch views and fields without locking.
        call.enqueue(new Callback<OrderListResponceModel>() {
            @Override
            public void onFailure(Call<OrderListResponceModel> call, Throwable t) {
                // A detached fragment has no context, so getString would throw
                // IllegalStateException; the late result is dropped instead.
                if (!isAdded()) return;

                pd.dismiss();
                SecurePreferences.toastMsg(getContext(), getString(R.string.error));
                pageFailed();
            }

            @Override
            public void onResponse(Call<OrderListResponceModel> call, Response<OrderListResponceModel> response) {
                if (!isAdded()) return;
                // Retrofit leaves body() null for non-2xx answers, which is why the code is read
                // only inside the isSuccessful branch.
                orderListResponceModel = response.body();
                pd.dismiss();

                try {
                    if (response.isSuccessful()) {
                        // The JSON code is checked apart from the HTTP status, so a 200 status may
                        // still carry code 400.
                        if (orderListResponceModel.getCode() == 200) {
                            av_from_code.setVisibility(View.GONE);
                            // Refreshed on every page, so a changed page count takes effect at the
                            // next footer decision.
                            TOTAL_PAGES = response.body().getTotalPage();
                            if (currentPage == PAGE_START) {
                                // Page 1 takes the response's own list. A data list that is not an
                                // ArrayList fails this cast and lands in the catch block.
                                orderModels = (ArrayList<OrderModel>) orderListResponceModel.getData();
                                // Stored before any later page is appended, so it stays the size
                                // of page 1 and serves as the page size for taps.
                                firstPageSize = orderModels.size();

                                setProductListAdapter();
                                // Same as currentPage < TOTAL_PAGES. With TOTAL_PAGES 3, page 1
                                // adds the footer; with 1 or 0 pages the list is marked complete
                                // at once.
                                if (currentPage <= TOTAL_PAGES && currentPage != TOTAL_PAGES) {
                                    orderListAdapter.addLoadingFooter();
                                } else {
                                    isLastPage = true;
                                }
                            } else {
                                // Later pages append to the list built on page 1. The adapter
                                // already exists here, because only a page-1 success adds the
                                // scroll listener that steps currentPage.
                                orderModels.addAll(orderListResponceModel.getData());
                                orderListAdapter.notifyDataSetChanged();
                                orderListAdapter.removeLoadingFooter();
                                // Cleared only after the new rows are in, so the listener cannot
                                // ask for the next page during the update.
                                isLoading = false;
                                // With TOTAL_PAGES 3, page 2 gets a new footer and page 3 sets
                                // isLastPage.
                                if (currentPage != TOTAL_PAGES) {
                                    orderListAdapter.addLoadingFooter();
                                } else {
                                    isLastPage = true;
                                }

                            }
                        } else if (orderListResponceModel.getCode() == 400) {

                            av_from_code.setVisibility(View.VISIBLE);
                            // Loaded by name from the app's assets and looped until a later
                            // code-200 answer hides the view.
                            av_from_code.setAnimation("empty.json");
                            av_from_code.playAnimation();
                            av_from_code.loop(true);
                            pageFailed();
                        }
                    } else {

                        // A non-2xx HTTP status gets the same toast as a network failure.
                        SecurePreferences.toastMsg(getContext(), getString(R.string.error));
                        pageFailed();
                    }
                } catch (Exception e) {
                    MyLog.e("Error" + e.getMessage());
                    if (orderListResponceModel != null && !TextUtils.isEmpty(orderListResponceModel.getMessage())) {
                        SecurePreferences.toastMsg(getContext(), getString(R.string.error_msg));

                    }
                }


            }
        });
    }

    /** A later page that failed is asked for again at the next scroll. */
    private void pageFailed() {
        // The page-1 guard matters because the adapter exists only after a first successful page.
        // Example: page 3 fails, currentPage drops to 2, and the next loadMoreItems requests page
        // 3 again.
        if (currentPage > PAGE_START) {
            currentPage -= 1;
            isLoading = false;
            orderListAdapter.removeLoadingFooter();
            orderListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);

        // Views are bound before initView because its request callbacks write to them.
        ButterKnife.bind(this, view);
        initView(view);
        return view;

    }

    private void initView(View view) {
        // Must exist before get_order_list, which shows it for page 1.
        pd = GKProgrssDialog.gkProgrssDialog(getContext());
        orderListResponceModel = new OrderListResponceModel();
        orderModels = new ArrayList<>();

        // Without a connection no request is sent and the list stays empty.
        if (Constant.isNetworkAvailable(getContext())) {
            get_order_list();
        }
    }

    /**
     * Runs on a page-1 success and builds the layout manager, adapter, tap handler and scroll
     * listener, all tied to the current orderModels.
     */
    private void setProductListAdapter() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview_order_list.setLayoutManager(linearLayoutManager);
        orderListAdapter = new OrderListAdapter(getContext(), orderModels);
        recyclerview_order_list.setAdapter(orderListAdapter);
        orderListAdapter.setMclickListner(new OrderListAdapter.clickListner() {
            @Override
            public void open_details(int position,String sign,String currency_in_rs) {
                MyLog.d("SIGNNN"+sign);
                String sign2="\u20B9";
                if(orderModels.get(position).getCurrencyId().equalsIgnoreCase("1")){
                    sign2="₹";
                }
                else if(orderModels.get(position).getCurrencyId().equalsIgnoreCase("2")){
                    sign2="$";
                }
                else if(orderModels.get(position).getCurrencyId().equalsIgnoreCase("3")){
                    sign2="€";
                }
                else if(orderModels.get(position).getCurrencyId().equalsIgnoreCase("4")){
                    sign2="£";
                }
                // currentPage is the tapped row's page, worked out from firstPageSize: with 10
                // rows per page, position 23 gives 23 / 10 + 1 = 3. currency_in_rs passes through
                // unchanged.
                startActivity(new Intent(getContext(), OrderDetailsActivity.class)
                        .putExtra("order_id", orderModels.get(position).getId())
                        .putExtra("currentPage", position / firstPageSize + 1)
                        .putExtra("sign", sign2)
                        .putExtra("currency_in_rs", currency_in_rs));
            }
        });
        recyclerview_order_list.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is raised before the page step, so the listener reports busy while the
                // request is pending.
                isLoading = true;
                currentPage += 1;
                get_order_list();
            }

            @Override
            public int getTotalPageCount() {
                // Read live, so the listener sees the count from the newest answer.
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }
}
