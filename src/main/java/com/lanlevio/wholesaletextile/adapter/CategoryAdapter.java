/*
 * Shows product categories for CategoriesFragment as rows with an image and a name. For each
 * CategoryModel, onBindViewHolder builds the image URL from the API client's base URL, the
 * folder_path string and the category name, and loads it with Glide. It also capitalises the name
 * and makes the row report its position to the clickListner set through setMclickListner. The
 * fragment supplies the context, resources and the Glide lifecycle, so it must be attached when
 * rows are created or bound.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.fragment.CategoriesFragment;
import com.lanlevio.wholesaletextile.model.category.CategoryModel;
import com.lanlevio.wholesaletextile.myinterface.APIClient;
import com.lanlevio.wholesaletextile.util.Constant;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.BindViewHolder> {

    CategoriesFragment categoriesFragment;
    ArrayList<CategoryModel> categoryModels;

    public CategoryAdapter(CategoriesFragment categoriesFragment, ArrayList<CategoryModel> categoryModels) {

        this.categoriesFragment = categoriesFragment;
        this.categoryModels = categoryModels;

    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(categoriesFragment.getContext()).inflate(R.layout.list_category, parent, false);
        return new BindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        CategoryModel categoryModel = categoryModels.get(position);
        String image_path;
        // Only rows with status "1" are filled in and made clickable; other rows are cleared.
        // getStatus must not return null, or equalsIgnoreCase throws NullPointerException.
        if(categoryModel.getStatus().equalsIgnoreCase("1")) {
            // The spinner shows while the image loads; img_not_found replaces it when the URL
            // yields no image, for example when no file matches the name.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(categoriesFragment.getContext());
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(25f);
            circularProgressDrawable.setColorSchemeColors(categoriesFragment.getResources().getColor(R.color.colorPrimaryDark));
            circularProgressDrawable.start();
            if (!TextUtils.isEmpty(categoryModel.getName())) {
                // The path is the server's base URL + folder_path + "c-" + name with spaces turned to hyphens +
                // ".jpg", so "Silk Saree" ends in "c-Silk-Saree.jpg". Only spaces are replaced;
                // any other character goes into the path unchanged.
                image_path = APIClient.getClient().baseUrl() + categoriesFragment.getString(R.string.folder_path) + "c-" + categoryModel.getName().replace(" ", "-") + ".jpg";
                Log.d("Image_path", image_path);
                // Glide is tied to the fragment, so requests follow the fragment's lifecycle.
                com.bumptech.glide.Glide.with(categoriesFragment).load(image_path).apply(new RequestOptions().placeholder(circularProgressDrawable).error(R.drawable.img_not_found)).into(holder.img_category);
            }


            if (!TextUtils.isEmpty(categoryModel.getName())) {
                holder.txt_category_name.setText(Constant.firstLatterCapital(categoryModel.getName()));
            }


            // mclickListner is read at tap time, so a listener set after binding still receives
            // clicks; with none set, taps do nothing.
            holder.linear_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mclickListner != null) {
                        mclickListner.Click_linear_category(position);
                    }
                }
            });
        } else {
            // Clearing the Glide request first stops an image still loading for this holder's
            // previous row from appearing after the reset. The image, name and click handler are
            // then emptied, so the reused row shows nothing and ignores taps.
            com.bumptech.glide.Glide.with(categoriesFragment).clear(holder.img_category);
            holder.img_category.setImageDrawable(null);
            holder.txt_category_name.setText("");
            holder.linear_main.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return categoryModels.size();
    }

    private clickListner mclickListner;

    public void setMclickListner(CategoryAdapter.clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }

    public clickListner getMclickListner() {
        return mclickListner;
    }

    /**
     * Receives the adapter position of the tapped row, which is an index into the list given to
     * the constructor.
     */
    public interface clickListner {
        void Click_linear_category(int pos);
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_category)
        ImageView img_category;
        @BindView(R.id.linear_main)
        LinearLayout linear_main;
        @BindView(R.id.txt_category_name)
        TextView txt_category_name;

        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
