/*
 * Looks up the seven views of AddEditAgentActivity by id under a root view and stores them in its
 * package-visible fields. unbind() nulls those fields again. findRequiredViewAsType throws if an
 * id is missing or has the wrong view type, so binding fails at once rather than leaving a null
 * field.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class AddEditAgentActivity_ViewBinding implements Unbinder {
    private AddEditAgentActivity target;

    public AddEditAgentActivity_ViewBinding(AddEditAgentActivity target) {
        // The one-argument form uses the window's decor view as the root, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddEditAgentActivity_ViewBinding(AddEditAgentActivity target, View source) {
        this.target = target;

        target.edt_full_name = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edt_full_name'", TextInputEditText.class);
        target.edt_company_name = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edt_company_name'", TextInputEditText.class);
        target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", TextInputEditText.class);
        target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", TextInputEditText.class);
        target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", TextInputEditText.class);
        target.edt_discount = Utils.findRequiredViewAsType(source, R.id.edt_discount, "field 'edt_discount'", TextInputEditText.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    }

    @Override
    public void unbind() {
        AddEditAgentActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_full_name = null;
        target.edt_company_name = null;
        target.edt_mobile = null;
        target.edt_email = null;
        target.edt_password = null;
        target.edt_discount = null;
        target.btn_save = null;
    }
}
