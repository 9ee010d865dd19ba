/*
 * Binds SubCategoryFragment's four view fields, two RecyclerViews and two FloatingActionButtons,
 * to views looked up by id in the given source view. findRequiredViewAsType fails when an id is
 * absent or its view has another type, so the layout must contain all four. unbind sets each field
 * and the stored target to null, and calling it twice throws IllegalStateException.
 */
package com.lanlevio.wholesaletextile.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanlevio.wholesaletextile.R;

public class SubCategoryFragment_ViewBinding implements Unbinder {
    private SubCategoryFragment target;

    public SubCategoryFragment_ViewBinding(SubCategoryFragment target, View source) {
        this.target = target;

        // Each lookup passes the field's name as error text, so a failed bind names the field that
        // could not be filled.
        target.recyclerview_subcategory = Utils.findRequiredViewAsType(source, R.id.recyclerview_subcategory, "field 'recyclerview_subcategory'", RecyclerView.class);
        target.fab_filter = Utils.findRequiredViewAsType(source, R.id.fab_filter, "field 'fab_filter'", FloatingActionButton.class);
        target.recyclerview_productlist = Utils.findRequiredViewAsType(source, R.id.recyclerview_productlist, "field 'recyclerview_productlist'", RecyclerView.class);
        target.fab_whatsapp = Utils.findRequiredViewAsType(source, R.id.fab_whatsapp, "field 'fab_whatsapp'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        SubCategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview_subcategory = null;
        target.fab_filter = null;
        target.recyclerview_productlist = null;
        target.fab_whatsapp = null;
    }
}
