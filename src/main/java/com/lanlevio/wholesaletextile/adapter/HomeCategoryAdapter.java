/*
 * Shows home categories from list_home_category2: an image loaded by Glide, the category name, and
 * a tap handler that reports the row position to a registered clickListner. Context, resources and
 * the Glide lifecycle all come from the Fragment. It must therefore be attached when rows are
 * created and bound, and its image loads stop with its lifecycle.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.category.CategoryModel;

import java.util.ArrayList;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.BindViewHolder> {

    private HomeCategoryAdapter.clickListner mclickListner;
    /**
     * Source of context and resources for inflation and binding, and the lifecycle owner for
     * Glide.with.
     */
    Fragment categoriesFragment;
    ArrayList<CategoryModel> categoryModels;

    public HomeCategoryAdapter(Fragment categoriesFragment, ArrayList<CategoryModel> categoryModels) {
        this.categoriesFragment = categoriesFragment;
        this.categoryModels = categoryModels;
    }

    @Override
    public int getItemCount() {
        return categoryModels.size();
    }

    public HomeCategoryAdapter.clickListner getMclickListner() {
        return mclickListner;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCategoryAdapter.BindViewHolder holder, int position) {

        CategoryModel categoryModel = categoryModels.get(position);

        // Only categories with status "1" are filled and made clickable. Other rows have their
        // image, name and listener cleared. getStatus must be non-null.
        if (categoryModel.getStatus().equalsIgnoreCase("1")) {
            CircularProgressDrawable mCProgress = new CircularProgressDrawable(categoriesFragment.getContext());
            mCProgress.setStrokeWidth(5f);
            mCProgress.setCenterRadius(25f);
            mCProgress.setColorSchemeColors(categoriesFragment.getResources().getColor(R.color.colorPrimaryDark));
            mCProgress.start();

            // Shows the logo while an image loads and img_not_found if the load fails, for example
            // for an unreachable URL.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_wholesale_textile_logo)
                    .error(R.drawable.img_not_found);
            RequestBuilder<Drawable> requestBuilder;
            // With no image URL, the logo resource itself is loaded, so the tile still shows a
            // picture.
            if (!TextUtils.isEmpty(categoryModel.getImg())) {
                // dontAnimate shows the loaded image without a transition. skipMemoryCache makes
                // Glide skip its memory cache for this request.
                requestBuilder = Glide.with(categoriesFragment)
                        .load(categoryModel.getImg())
                        .apply(requestOptions)
                        .skipMemoryCache(true)
                        .dontAnimate();
            } else {
                requestBuilder = Glide.with(categoriesFragment)
                        .load(R.drawable.ic_wholesale_textile_logo)
                        .apply(requestOptions)
                        .skipMemoryCache(true);
            }
            // Disk caching is off for both branches, and the memory cache is skipped as well, so
            // scrolling a tile back into view loads its URL again.
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.img_category);

            // An empty name leaves the text the reused row already held.
            if (!TextUtils.isEmpty(categoryModel.getName())) {
                holder.txt_subcategory_name.setText(categoryModel.getName());
            }

            holder.card_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (mclickListner != null) {
                        // Reports the position the row had when bound, which is an index into
                        // categoryModels.
                        mclickListner.Click_linear_category(position);
                    }
                }
            });
        } else {
            // Cancels any pending load for this view so a late result cannot fill a tile that has
            // just been blanked.
            Glide.with(categoriesFragment).clear(holder.img_category);
            holder.img_category.setImageDrawable(null);
            holder.txt_subcategory_name.setText("");
            holder.card_main.setOnClickListener(null);
        }

    }

    @NonNull
    @Override
    public HomeCategoryAdapter.BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the fragment's context; attachToRoot is false because RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(categoriesFragment.getContext()).inflate(R.layout.list_home_category2, parent, false);
        return new HomeCategoryAdapter.BindViewHolder(view);
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_category)
        ImageView img_category;
        @BindView(R.id.txt_subcategory_name)
        TextView txt_subcategory_name;
        @BindView(R.id.card_main)
        RelativeLayout card_main;

        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMclickListner(HomeCategoryAdapter.clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }
    /**
     * Callback for a tapped active category; pos indexes the list passed to the constructor.
     */
    public interface clickListner{
        void Click_linear_category(int pos);

    }

}
