/*
 * ButterKnife view binding for EditProfileActivity. ButterKnife.bind(activity) in onCreate
 * constructs this class, which fills each bound field by looking up its id in the activity's view
 * tree. Every lookup is required, so a layout that lacks one of these ids, or holds a view of
 * another type, makes the bind throw before any field is used. unbind nulls every field and the
 * stored target, and it can succeed only once.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlevio.wholesaletextile.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * Searches from the window's decor view, so the lookups cover the content set by setContentView.
   * It must run after setContentView, or the required lookups throw.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity's bound fields are package-private, which lets this class in the same package
   * assign them directly.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    // Each call throws if the id is absent or the view is not of the given class. The quoted field
    // description names the failing field in the message.
    target.edt_full_name = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edt_full_name'", TextInputEditText.class);
    target.edt_company_name = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edt_company_name'", TextInputEditText.class);
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", TextInputEditText.class);
    target.edt_mobile_alternative = Utils.findRequiredViewAsType(source, R.id.edt_mobile_alternative, "field 'edt_mobile_alternative'", TextInputEditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", TextInputEditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", TextInputEditText.class);
    target.edt_landmark = Utils.findRequiredViewAsType(source, R.id.edt_landmark, "field 'edt_landmark'", TextInputEditText.class);
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", TextInputEditText.class);
    target.edt_pincode = Utils.findRequiredViewAsType(source, R.id.edt_pincode, "field 'edt_pincode'", TextInputEditText.class);
    target.edt_country = Utils.findRequiredViewAsType(source, R.id.edt_country, "field 'edt_country'", TextInputEditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.layout_state = Utils.findRequiredViewAsType(source, R.id.layout_state, "field 'layout_state'", TextInputLayout.class);
    target.edt_state = Utils.findRequiredViewAsType(source, R.id.edt_state, "field 'edt_state'", TextInputEditText.class);
    target.edt_gst = Utils.findRequiredViewAsType(source, R.id.edt_gst, "field 'edt_gst'", TextInputEditText.class);
    target.btn_save_profile = Utils.findRequiredViewAsType(source, R.id.btn_save_profile, "field 'btn_save_profile'", RelativeLayout.class);
    target.linear_state = Utils.findRequiredViewAsType(source, R.id.linear_state, "field 'linear_state'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null, so callbacks still pending
    // from that activity must not use them.
    target.edt_full_name = null;
    target.edt_company_name = null;
    target.edt_mobile = null;
    target.edt_mobile_alternative = null;
    target.edt_email = null;
    target.edt_address = null;
    target.edt_landmark = null;
    target.edt_city = null;
    target.edt_pincode = null;
    target.edt_country = null;
    target.spinner = null;
    target.layout_state = null;
    target.edt_state = null;
    target.edt_gst = null;
    target.btn_save_profile = null;
    target.linear_state = null;
  }
}
