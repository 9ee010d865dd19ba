/*
 * Loads the product categories from the server and shows them in a two-column grid; tapping one
 * opens SubCategoryFragment for it. onCreateView binds the views and runs initView, which starts
 * the request only when the network is up. The Retrofit callback then fills categoryModels and
 * calls setadapter, whose click listener reads the same list. A progress dialog covers the
 * request, and any failure is shown as a toast.
 */
package com.lanlevio.wholesaletextile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.adapter.CategoryAdapter;
import com.lanlevio.wholesaletextile.model.category.CategoryModel;
import com.lanlevio.wholesaletextile.model.category.CategoryResponceModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.myinterface.APIInterface;
import com.lanlevio.wholesaletextile.util.Constant;
import com.lanlevio.wholesaletextile.util.GKProgrssDialog;
import com.lanlevio.wholesaletextile.util.SecurePreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesFragment extends Fragment {


    @BindView(R.id.recyclerview_category)
    RecyclerView recyclerview_category;
    private GKProgrssDialog pd;
    private ArrayList<CategoryModel> categoryModels;

    public CategoriesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        categoryModels = new ArrayList<>();
        pd = GKProgrssDialog.gkProgrssDialog(getContext());

        // With no network nothing is requested, and the grid stays empty with no message.
        if (Constant.isNetworkAvailable(getContext())) {
            get_category();
        }
    }

    private void get_category() {
        // Both callbacks dismiss this dialog while the fragment is still attached.
        pd.show();
        APIInterface service = APIClient.getClient().create(APIInterface.class);
        Call<CategoryResponceModel> call = service.get_category();
        // enqueue runs the request in the background and delivers the callbacks on the main
        // thread, so they may touch views directly.
        call.enqueue(new Callback<CategoryResponceModel>() {
            @Override
            public void onFailure(Call<CategoryResponceModel> call, Throwable t) {
                // The reply can arrive after the fragment is gone, when getString and the views
                // would fail, so the callback returns at once.
                if (!isAdded()) return;
                pd.dismiss();
                showRedCustomToast(getString(R.string.error));
            }

            @Override
            public void onResponse(Call<CategoryResponceModel> call, Response<CategoryResponceModel> response) {
                if (!isAdded()) return;
                CategoryResponceModel responceModel = response.body();
                pd.dismiss();
                // Any exception here, such as calling getMessage on a missing body, becomes a
                // toast with the server message or the generic error text.
                try {
                    if (response.isSuccessful()) {
                        // Replaces the list rather than appending to it, so the adapter built next
                        // sees exactly the server's categories. A failed cast or a null body lands
                        // in the catch below.
                        categoryModels = (ArrayList<CategoryModel>) responceModel.getData();
                        setadapter();
                    } else {
                        showRedCustomToast(responceModel.getMessage());
                    }
                } catch (Exception e) {
                    // an unsuccessful response has no body
                    showRedCustomToast(responceModel != null ? responceModel.getMessage() : getString(R.string.error));
                }
            }
        });

    }

    private void setadapter() {
        // The layout manager and adapter are rebuilt on every successful load, and the adapter
        // gets this fragment and the current list.
        recyclerview_category.setLayoutManager(new GridLayoutManager(getContext(),2));
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, categoryModels);
        recyclerview_category.setAdapter(categoryAdapter);
        categoryAdapter.setMclickListner(new CategoryAdapter.clickListner() {
            @Override
            public void Click_linear_category(int pos) {
                Bundle bundle = new Bundle();
                // pos indexes categoryModels, the list the adapter was built with, and the id and
                // name travel to SubCategoryFragment under these keys.
                bundle.putString("category_id", categoryModels.get(pos).getId());
                bundle.putString("category_name", categoryModels.get(pos).getName());
                Fragment subCategoryFragment = new SubCategoryFragment();
                subCategoryFragment.setArguments(bundle);
                loadFragment(subCategoryFragment);
            }
        });
    }

    // fragment loading code
    public void loadFragment(Fragment fragment) {
        // add with addToBackStack keeps this fragment under the new one, so Back pops back to the
        // category grid.
        getFragmentManager().beginTransaction().add(R.id.fragment_haff, fragment).addToBackStack(null).commit();
    }

    public void showRedCustomToast(String message) {
        SecurePreferences.toastMsg(getContext(), message);
    }

}
