/*
 * Fills the view fields of LoginResellerActivity by looking up each layout id in a source view and
 * casting it to the field's type, then clears them again on request. The constructor taking only
 * the activity uses the window's decor view as that source, so the layout must already be set; the
 * other constructor accepts any view. unbind() drops the stored activity before nulling the 22
 * fields, so a second call finds null and throws IllegalStateException instead of running again.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlevio.wholesaletextile.R;

public class LoginResellerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays non-null from construction until unbind, and its null state
   * is what marks the bindings as cleared.
   */
  private LoginResellerActivity target;

  public LoginResellerActivity_ViewBinding(LoginResellerActivity target) {
    // The decor view is the root of the whole window, so every id placed by setContentView can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public LoginResellerActivity_ViewBinding(LoginResellerActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the source view; the quoted text names the field
    // so the error points at the binding that broke.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.txt_login_title = Utils.findRequiredViewAsType(source, R.id.txt_login_title, "field 'txt_login_title'", TextView.class);
    target.txt_login = Utils.findRequiredViewAsType(source, R.id.txt_login, "field 'txt_login'", TextView.class);
    // view_login and view_register are stored as plain View, so they are fetched without a type
    // check.
    target.view_login = Utils.findRequiredView(source, R.id.view_login, "field 'view_login'");
    target.txt_register = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'txt_register'", TextView.class);
    target.view_register = Utils.findRequiredView(source, R.id.view_register, "field 'view_register'");
    target.layout_name = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layout_name'", TextInputLayout.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", TextInputEditText.class);
    target.edt_company_name = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edt_company_name'", TextInputEditText.class);
    target.layout_company = Utils.findRequiredViewAsType(source, R.id.layout_company, "field 'layout_company'", TextInputLayout.class);
    target.layout_email = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layout_email'", TextInputLayout.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", TextInputEditText.class);
    target.relative_country_code = Utils.findRequiredViewAsType(source, R.id.relative_country_code, "field 'relative_country_code'", RelativeLayout.class);
    target.txt_country = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txt_country'", TextView.class);
    // edt_mobile is a plain EditText, unlike the other inputs; the class given here must match the
    // view in the layout or the lookup fails on the cast.
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
    target.layout_password = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layout_password'", TextInputLayout.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", TextInputEditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.relative_login_title = Utils.findRequiredViewAsType(source, R.id.relative_login_title, "field 'relative_login_title'", RelativeLayout.class);
    target.relative_register_title = Utils.findRequiredViewAsType(source, R.id.relative_register_title, "field 'relative_register_title'", RelativeLayout.class);
    target.relative_mobile_number = Utils.findRequiredViewAsType(source, R.id.relative_mobile_number, "field 'relative_mobile_number'", RelativeLayout.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginResellerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call stops at the check above before touching the
    // activity.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views of the layout.
    target.linear = null;
    target.txt_login_title = null;
    target.txt_login = null;
    target.view_login = null;
    target.txt_register = null;
    target.view_register = null;
    target.layout_name = null;
    target.edt_name = null;
    target.edt_company_name = null;
    target.layout_company = null;
    target.layout_email = null;
    target.edt_email = null;
    target.relative_country_code = null;
    target.txt_country = null;
    target.edt_mobile = null;
    target.layout_password = null;
    target.edt_password = null;
    target.btn_login = null;
    target.relative_login_title = null;
    target.relative_register_title = null;
    target.relative_mobile_number = null;
    target.txt_skip = null;
  }
}
