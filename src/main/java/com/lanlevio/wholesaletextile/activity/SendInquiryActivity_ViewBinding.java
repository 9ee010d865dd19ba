/*
 * Fills SendInquiryActivity's four TextInputEditText fields and its submit Button through
 * ButterKnife, and clears them again on unbind. SendInquiryActivity calls ButterKnife.bind in
 * onCreate, and that call fills its @BindView fields with the views this constructor looks up.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class SendInquiryActivity_ViewBinding implements Unbinder {
  private SendInquiryActivity target;

  /**
   * Searches from the window's decor view, so setContentView must run first, as it does in
   * SendInquiryActivity.onCreate.
   */
  public SendInquiryActivity_ViewBinding(SendInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendInquiryActivity_ViewBinding(SendInquiryActivity target, View source) {
    // A missing id or a mismatched view type makes findRequiredViewAsType throw
    // IllegalStateException, and the error text names the field.
    this.target = target;

    target.edt_full_name = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edt_full_name'", TextInputEditText.class);
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", TextInputEditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", TextInputEditText.class);
    target.edt_comment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edt_comment'", TextInputEditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  public void unbind() {
    SendInquiryActivity target = this.target;
    // unbind works only once: clearing target before the fields makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_full_name = null;
    target.edt_mobile = null;
    target.edt_email = null;
    target.edt_comment = null;
    target.btn_submit = null;
  }
}
