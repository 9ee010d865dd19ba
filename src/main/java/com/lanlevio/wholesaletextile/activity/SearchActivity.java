/*
 * Searches products by the text submitted in the toolbar's SearchView and shows the results two
 * per row, fetching more pages as the list scrolls. A submit or a pull-to-refresh resets the
 * paging state through search, and get_product_list then posts the user id, the page number and
 * the text. Page one replaces the list and the adapter; later pages are appended behind a loading
 * footer. The scroll listener and the callbacks share currentPage, isLoading, isLastPage and
 * TOTAL_PAGES. Each callback checks the text and page it was sent with, so an answer overtaken by
 * a newer search is ignored.
 */
package com.lanlevio.wholesaletextile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.ProductListAdapter;
import com.lanlevio.wholesaletextile.model.productlist.ProductListModel;
import com.lanlevio.wholesaletextile.model.productlist.ProductListResponceModel;
import com.lanlevio.wholesaletextile.util.MyLog;
import com.lanlevio.wholesaletextile.util.PaginationScrollListener;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Products found by the text typed in the toolbar's search box, a page at a time, with the empty
 * animation when nothing matches.
 */
public class SearchActivity extends BaseActivity {

    private static final int PAGE_START = 1;

    @BindView(R.id.recyclerView_search)
    RecyclerView recyclerView_search;
    @BindView(R.id.av_from_code)
    LottieAnimationView av_from_code;
    @BindView(R.id.swap_refreash)
    SwipeRefreshLayout swap_refreash;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ArrayList<ProductListModel> productListModels = new ArrayList<>();
    private ProductListAdapter productListAdapter;
    private String search_text = "";
    private int currentPage = PAGE_START;
    /**
     * The total number of pages from the last answer; it stays 1 until a search returns.
     */
    private int TOTAL_PAGES = 1;
    /**
     * isLoading holds the scroll listener back while a page is in flight; isLastPage stops it once
     * the final page has arrived.
     */
    private boolean isLoading = false, isLastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView_search.setLayoutManager(layoutManager);
        recyclerView_search.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request so the listener does not ask for the same
                // page twice. It is cleared when that page arrives or fails.
                isLoading = true;
                currentPage += 1;
                get_product_list();
            }

            @Override
            public int getTotalPageCount() {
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

        SearchView searchView = findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submit starts a search: onQueryTextChange does no work and returns false.
                search_text = query.trim();
                search();
                hideKeyboard();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        swap_refreash.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once. A refresh reruns the current text from page
                // one, with pd showing the progress.
                swap_refreash.setRefreshing(false);
                search();
            }
        });
    }

    /**
     * Starts again from the first page for the current text.
     */
    private void search() {
        // search_text is empty until the first submit, so a refresh before then does nothing.
        if (search_text.isEmpty()) {
            return;
        }
        currentPage = PAGE_START;
        isLastPage = false;
        // Clearing the flags here also frees the scroll listener when a new search starts while an
        // older page is still in flight. That older answer is later dropped by the page check.
        isLoading = false;
        get_product_list();
    }

    private void get_product_list() {
        // Only the first page shows the blocking progress dialog; later pages use the adapter's
        // loading footer.
        if (currentPage == PAGE_START) {
            pd.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "USERID"));
        map.put("page_no", String.valueOf(currentPage));
        map.put("search_text", search_text);
        // The text and page as they were when the request was sent. For example, a page-2 answer
        // for "silk" that arrives after a new submit has reset currentPage to 1 fails the
        // comparison and is ignored.
        final String text = search_text;
        final int page = currentPage;

        apiInterface.get_product_list(map).enqueue(new Callback<ProductListResponceModel>() {
            @Override
            public void onResponse(Call<ProductListResponceModel> call, Response<ProductListResponceModel> response) {
                pd.dismiss();
                // An answer for an earlier text or page, overtaken by a new search, is dropped.
                if (!text.equals(search_text) || page != currentPage) {
                    return;
                }
                ProductListResponceModel model = response.body();
                try {
                    if (response.isSuccessful() && model.getCode() == 200) {
                        TOTAL_PAGES = model.getTotalPage();
                        if (currentPage == PAGE_START) {
                            // A null data list on page one counts as no results, which shows the
                            // empty animation.
                            productListModels = model.getData() == null ? new ArrayList<ProductListModel>() : (ArrayList<ProductListModel>) model.getData();
                            setProductListAdapter(model);
                        } else {
                            productListAdapter.removeLoadingFooter();
                            productListModels.addAll(model.getData());
                            productListAdapter.notifyDataSetChanged();
                            isLoading = false;
                        }
                        // With TOTAL_PAGES at 3, pages 1 and 2 add a footer, and page 3 sets
                        // isLastPage, which stops further loads.
                        if (currentPage < TOTAL_PAGES) {
                            productListAdapter.addLoadingFooter();
                        } else {
                            isLastPage = true;
                        }
                    } else {
                        // A non-200 answer shows the server's message and an HTTP failure shows
                        // the generic error; both roll back a later page.
                        showRedCustomToast(response.isSuccessful() ? model.getMessage() : getString(R.string.error));
                        pageFailed();
                    }
                } catch (Exception e) {
                    MyLog.e("Error " + e.getMessage());
                    showRedCustomToast(getString(R.string.technical_error));
                }
            }

            @Override
            public void onFailure(Call<ProductListResponceModel> call, Throwable t) {
                pd.dismiss();
                MyLog.e("Error " + t.getMessage());
                showRedCustomToast(getString(R.string.error));
                if (text.equals(search_text) && page == currentPage) {
                    pageFailed();
                }
            }
        });
    }

    /** A later page that failed is asked for again at the next scroll. */
    private void pageFailed() {
        // For example, a failed page 3 sets currentPage back to 2, and the next scroll raises it
        // to 3 again and resends it. A failed first page changes nothing and leaves the earlier
        // list in place.
        if (currentPage > PAGE_START) {
            currentPage -= 1;
            isLoading = false;
            productListAdapter.removeLoadingFooter();
            productListAdapter.notifyDataSetChanged();
        }
    }

    private void setProductListAdapter(ProductListResponceModel model) {
        // A new adapter is made for each first page. It receives the whole response model along
        // with the list that later pages are appended to.
        productListAdapter = new ProductListAdapter(this, productListModels, model);
        recyclerView_search.setAdapter(productListAdapter);
        // No results hide the list and loop the empty.json animation; any results hide the
        // animation again.
        if (productListModels.isEmpty()) {
            recyclerView_search.setVisibility(View.GONE);
            av_from_code.setVisibility(View.VISIBLE);
            av_from_code.setAnimation("empty.json");
            av_from_code.playAnimation();
            av_from_code.loop(true);
        } else {
            av_from_code.setVisibility(View.GONE);
            recyclerView_search.setVisibility(View.VISIBLE);
        }
        // The card's buttons open the product's details, where each of their actions is offered.
        productListAdapter.setMclickListner(new ProductListAdapter.clickListner() {
            @Override
            public void relative_details(int position) {
                startActivity(new Intent(SearchActivity.this, ProductDetailsNewActivity.class).putExtra("product_name", productListModels.get(position).getName()).putExtra("product_id", productListModels.get(position).getId()));
            }

            @Override
            public void img_click_fevourite(int position) {
                relative_details(position);
            }

            @Override
            public void img_click_unfev(int position) {
                relative_details(position);
            }

            @Override
            public void incress_qty(int position) {
                relative_details(position);
            }

            @Override
            public void decress_qty(int position) {
                relative_details(position);
            }

            @Override
            public void add_to_cart(int position) {
                relative_details(position);
            }

            @Override
            public void buy_now(int position) {
                relative_details(position);
            }

            @Override
            public void img_download(int position) {
                relative_details(position);
            }

            @Override
            public void img_share(int position) {
                relative_details(position);
            }

            @Override
            public void img_whatsapp(int position) {
                relative_details(position);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
