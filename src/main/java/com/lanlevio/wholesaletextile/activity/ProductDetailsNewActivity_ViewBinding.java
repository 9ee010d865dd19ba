/*
 * Binds a ProductDetailsNewActivity to 39 views of its layout through ButterKnife, including
 * scroll, text, image and card views, two MaterialSpinner views, a check box, a rating bar, a text
 * input and three RecyclerViews. The constructor resolves each id under a root view and assigns
 * the typed result to the activity's field. unbind reverses this by setting the same fields to
 * null in the same order. The target reference is the only shared state: it is set from
 * construction until the first unbind. The activity's content must already be set before
 * construction.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class ProductDetailsNewActivity_ViewBinding implements Unbinder {
    /**
     * This becomes null only after unbind, and unbind relies on that to refuse a second call.
     */
    private ProductDetailsNewActivity target;

    /**
     * Roots the lookups at the window's decor view, so any id in the activity's window can be
     * found.
     */
    public ProductDetailsNewActivity_ViewBinding(ProductDetailsNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws IllegalStateException when an id is missing or the view isn't
     * the requested class, and it names the field in the message. The exception leaves the
     * constructor, so fields before the failing line stay assigned and those after it keep their
     * old values.
     */
    public ProductDetailsNewActivity_ViewBinding(ProductDetailsNewActivity target, View source) {
        this.target = target;
        // nested_view requires a NestedScrollView or a subclass of it under this id.
        target.nested_view = Utils.findRequiredViewAsType(source, R.id.nested_view, "field 'nested_view'", NestedScrollView.class);
        target.txt_sku = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'txt_sku'", TextView.class);
        target.img_favourite = Utils.findRequiredViewAsType(source, R.id.img_favourite, "field 'img_favourite'", ImageView.class);
        target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
        target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
        target.img_whatsapp = Utils.findRequiredViewAsType(source, R.id.img_whatsapp, "field 'img_whatsapp'", ImageView.class);
        target.img_cart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'img_cart'", ImageView.class);
        target.txt_product_name = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
        target.txt_product_description = Utils.findRequiredViewAsType(source, R.id.txt_product_description, "field 'txt_product_description'", TextView.class);
        target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
        target.txt_rs = Utils.findRequiredViewAsType(source, R.id.txt_rs, "field 'txt_rs'", TextView.class);
        target.img_whatsapp1 = Utils.findRequiredViewAsType(source, R.id.img_whatsapp1, "field 'img_whatsapp1'", ImageView.class);
        target.relative_add_to_cart = Utils.findRequiredViewAsType(source, R.id.relative_add_to_cart, "field 'relative_add_to_cart'", RelativeLayout.class);
        target.recyclerview_productlist = Utils.findRequiredViewAsType(source, R.id.recyclerview_productlist, "field 'recyclerview_productlist'", RecyclerView.class);
        target.txt_mrp = Utils.findRequiredViewAsType(source, R.id.txt_mrp, "field 'txt_mrp'", TextView.class);
        target.card_size = Utils.findRequiredViewAsType(source, R.id.card_size, "field 'card_size'", CardView.class);
        // spinner_size, and spinner_stich_size further down, are MaterialSpinner views from the
        // com.jaredrummler library. Replacing them in the layout with the platform Spinner would
        // fail this type check.
        target.spinner_size = Utils.findRequiredViewAsType(source, R.id.spinner_size, "field 'spinner_size'", MaterialSpinner.class);
        target.card_filter = Utils.findRequiredViewAsType(source, R.id.card_filter, "field 'card_filter'", CardView.class);
        target.recyclerview_filter = Utils.findRequiredViewAsType(source, R.id.recyclerview_filter, "field 'recyclerview_filter'", RecyclerView.class);
        // btn_send_inquiry, btn_add_to_cart and btn_whatsapp_chat are bound as RelativeLayout, not
        // Button. The layout must keep a RelativeLayout, or a subclass, under each of these ids.
        target.btn_send_inquiry = Utils.findRequiredViewAsType(source, R.id.btn_send_inquiry, "field 'btn_send_inquiry'", RelativeLayout.class);
        target.btn_add_to_cart = Utils.findRequiredViewAsType(source, R.id.btn_add_to_cart, "field 'btn_add_to_cart'", RelativeLayout.class);
        target.img_facebook = Utils.findRequiredViewAsType(source, R.id.img_facebook, "field 'img_facebook'", ImageView.class);
        target.btn_whatsapp_chat = Utils.findRequiredViewAsType(source, R.id.btn_whatsapp_chat, "field 'btn_whatsapp_chat'", RelativeLayout.class);
        target.linear_online_special_discount = Utils.findRequiredViewAsType(source, R.id.linear_online_special_discount, "field 'linear_online_special_discount'", LinearLayout.class);
        target.txt_online_special_discount = Utils.findRequiredViewAsType(source, R.id.txt_online_special_discount, "field 'txt_online_special_discount'", TextView.class);
        target.edt_review = Utils.findRequiredViewAsType(source, R.id.edt_review, "field 'edt_review'", TextInputEditText.class);
        // The field names match the ids exactly, including spellings such as raitingBar,
        // linear_Review and tvStichTitle. Renaming a layout id means editing both the R.id
        // reference and the quoted name here.
        target.raitingBar = Utils.findRequiredViewAsType(source, R.id.raitingBar, "field 'raitingBar'", RatingBar.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
        target.tvTitleReview = Utils.findRequiredViewAsType(source, R.id.tvTitleReview, "field 'tvTitleReview'", TextView.class);
        target.recyclerview_reviewlist = Utils.findRequiredViewAsType(source, R.id.recyclerview_reviewlist, "field 'recyclerview_reviewlist'", RecyclerView.class);
        target.linear_Review = Utils.findRequiredViewAsType(source, R.id.linear_Review, "field 'linear_Review'", LinearLayout.class);
        target.txt_off = Utils.findRequiredViewAsType(source, R.id.txt_off, "field 'txt_off'", TextView.class);
        target.relative_upcoming = Utils.findRequiredViewAsType(source, R.id.relative_upcoming, "field 'relative_upcoming'", RelativeLayout.class);
        target.relative_out_of_stock = Utils.findRequiredViewAsType(source, R.id.relative_out_of_stock, "field 'relative_out_of_stock'", RelativeLayout.class);
        target.ivFreeShipping = Utils.findRequiredViewAsType(source, R.id.ivFreeShipping, "field 'ivFreeShipping'", ImageView.class);
        target.tvStichTitle = Utils.findRequiredViewAsType(source, R.id.tvStichTitle, "field 'tvStichTitle'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.card_extra = Utils.findRequiredViewAsType(source, R.id.card_extra, "field 'card_extra'", CardView.class);
        target.spinner_stich_size = Utils.findRequiredViewAsType(source, R.id.spinner_stich_size, "field 'spinner_stich_size'", MaterialSpinner.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copies target to a local before clearing the field, so the nulling below still reaches
        // the activity after this.target is null.
        ProductDetailsNewActivity target = this.target;
        // A second unbind finds null and throws IllegalStateException instead of repeating the
        // cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clears all 39 fields assigned in the constructor, in the same order. A view added there
        // also needs a line here, or the activity keeps holding it.
        target.nested_view = null;
        target.txt_sku = null;
        target.img_favourite = null;
        target.img_download = null;
        target.img_share = null;
        target.img_whatsapp = null;
        target.img_cart = null;
        target.txt_product_name = null;
        target.txt_product_description = null;
        target.img_product = null;
        target.txt_rs = null;
        target.img_whatsapp1 = null;
        target.relative_add_to_cart = null;
        target.recyclerview_productlist = null;
        target.txt_mrp = null;
        target.card_size = null;
        target.spinner_size = null;
        target.card_filter = null;
        target.recyclerview_filter = null;
        target.btn_send_inquiry = null;
        target.btn_add_to_cart = null;
        target.img_facebook = null;
        target.btn_whatsapp_chat = null;
        target.linear_online_special_discount = null;
        target.txt_online_special_discount = null;
        target.edt_review = null;
        target.raitingBar = null;
        target.btn_submit = null;
        target.tvTitleReview = null;
        target.recyclerview_reviewlist = null;
        target.linear_Review = null;
        target.txt_off = null;
        target.relative_upcoming = null;
        target.relative_out_of_stock = null;
        target.ivFreeShipping = null;
        target.tvStichTitle = null;
        target.checkbox = null;
        target.card_extra = null;
        target.spinner_stich_size = null;
    }
}
