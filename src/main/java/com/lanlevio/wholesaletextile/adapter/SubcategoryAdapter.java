/*
 * Shows subcategories as image-and-name tiles, using the list_home_category layout, in a
 * RecyclerView owned by a SubCategoryFragment. Each bind loads the subcategory image through
 * Glide, with a spinner while it loads, or the bundled logo when no path is given. A tile tap
 * passes its position to open_details if a listener has been set. Context, resources and the Glide
 * lifecycle all come from the fragment, so rows must be created and bound while it is attached.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.fragment.SubCategoryFragment;
import com.lanlevio.wholesaletextile.model.subcategory.SubcategoryModel;
import com.lanlevio.wholesaletextile.util.Constant;

import java.util.ArrayList;

public class SubcategoryAdapter extends RecyclerView.Adapter<SubcategoryAdapter.BindViewHolder> {

     /**
      * Glide.with(fragment) ties image requests to this fragment's lifecycle, so loads are
      * cancelled when the fragment stops or is destroyed.
      */
     SubCategoryFragment subCategoryFragment;
     /**
      * Read by position and size. It is kept as given, so it needs a notify call after changes.
      */
     private ArrayList<SubcategoryModel> subcategoryModels;
     private clickListner mclickListner;


    public SubcategoryAdapter(SubCategoryFragment subCategoryFragment, ArrayList<SubcategoryModel> subcategoryModels) {
        this.subCategoryFragment = subCategoryFragment;
        this.subcategoryModels = subcategoryModels;
    }


    @Override
    public SubcategoryAdapter.BindViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(subCategoryFragment.getContext()).inflate(R.layout.list_home_category, parent, false);
        return new SubcategoryAdapter.BindViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, final int position) {

        SubcategoryModel subcategoryModel = subcategoryModels.get(position);

        // An empty name leaves the text a recycled tile already showed.
        if(!TextUtils.isEmpty(subcategoryModel.getName())){
            holder.txt_subcategory_name.setText(Constant.firstLatterCapital(subcategoryModel.getName().toLowerCase()));
        }

        if(!TextUtils.isEmpty(subcategoryModel.getImg())){
            // The spinner is built only when there is an image to load, and img_not_found replaces
            // it if the load fails.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(subCategoryFragment.getContext());
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(25f);
            circularProgressDrawable.setColorSchemeColors(subCategoryFragment.getResources().getColor(R.color.colorPrimaryDark));
            circularProgressDrawable.start();

            String imgpath = subcategoryModel.getImg();
            // Logs each image path under the tag "Image_path".
            Log.d("Image_path", imgpath);

            Glide.with(subCategoryFragment)
                    .load(imgpath)
                    .apply(new RequestOptions()
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.img_not_found))
                    .into(holder.img_category);

        }else{
            // An empty path loads the bundled logo instead, so a recycled tile does not keep
            // another category's picture.
            Glide.with(subCategoryFragment)
                    .load(R.drawable.ic_wholesale_textile_logo)
                    .apply(new RequestOptions()
                            .error(R.drawable.img_not_found))
                    .into(holder.img_category);

        }


        holder.card_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps made before setMclickListner is called are ignored.
                if (mclickListner == null) return ;
                mclickListner.open_details(position);

            }
        });




    }

    @Override
    public int getItemCount() {
        return subcategoryModels.size();
    }

    public void setMclickListner(clickListner mclickListner) {

        this.mclickListner =  mclickListner;
    }

    public SubcategoryAdapter.clickListner getMclickListner() {

        return mclickListner;
    }


    /**
     * The only row action; it receives the position captured at bind time.
     */
    public interface clickListner {
        void open_details(int position);
    }


    /**
     * ButterKnife fills the three annotated fields in the constructor, so each id must exist in
     * list_home_category.
     */
    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_main)
        RelativeLayout card_main;
        @BindView(R.id.img_category)
        ImageView img_category;
        @BindView(R.id.txt_subcategory_name)
        TextView txt_subcategory_name;



        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
