/*
 * Binds ForgotPasswordActivity's number field and submit button by id, searching the window's
 * decor view by default, and sets both to null on unbind.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.lanlevio.wholesaletextile.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    private ForgotPasswordActivity target;

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Throws if either view is missing from the layout or has the wrong type.
     */
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
        this.target = target;

        target.edt_number = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edt_number'", TextInputEditText.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    }

    /**
     * A second unbind throws, because target is cleared on the first.
     */
    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_number = null;
        target.btn_submit = null;
    }
}
