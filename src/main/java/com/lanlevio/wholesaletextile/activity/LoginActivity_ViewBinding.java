/*
 * Connects the login screen's layout views to fields of a LoginActivity, and later disconnects
 * them. The constructor looks up each view by resource id under a root view. It checks the view's
 * type and assigns it to the matching field on the activity. unbind clears those same fields and
 * the stored activity reference. Build the binding once the activity's views exist, and call
 * unbind at most once, since a second call throws.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private LoginActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * every required lookup fails.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is not found under source. The AsType lookups also throw if the
   * view is not of the given class. The quoted name only labels the field in that error message.
   * If a lookup fails partway, the fields assigned before it stay set.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.txt_login_title = Utils.findRequiredViewAsType(source, R.id.txt_login_title, "field 'txt_login_title'", TextView.class);
    target.txt_login = Utils.findRequiredViewAsType(source, R.id.txt_login, "field 'txt_login'", TextView.class);
    // view_login and view_register are looked up without a type check, so any View is accepted for
    // them.
    target.view_login = Utils.findRequiredView(source, R.id.view_login, "field 'view_login'");
    target.txt_register = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'txt_register'", TextView.class);
    target.view_register = Utils.findRequiredView(source, R.id.view_register, "field 'view_register'");
    target.layout_name = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layout_name'", TextInputLayout.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", TextInputEditText.class);
    target.layout_email = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layout_email'", TextInputLayout.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", TextInputEditText.class);
    target.relative_country_code = Utils.findRequiredViewAsType(source, R.id.relative_country_code, "field 'relative_country_code'", RelativeLayout.class);
    target.txt_country = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txt_country'", TextView.class);
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
    target.layout_password = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layout_password'", TextInputLayout.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", TextInputEditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.relative_login_title = Utils.findRequiredViewAsType(source, R.id.relative_login_title, "field 'relative_login_title'", RelativeLayout.class);
    target.relative_register_title = Utils.findRequiredViewAsType(source, R.id.relative_register_title, "field 'relative_register_title'", RelativeLayout.class);
    target.relative_mobile_number = Utils.findRequiredViewAsType(source, R.id.relative_mobile_number, "field 'relative_mobile_number'", RelativeLayout.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
    target.txt_reseller_register = Utils.findRequiredViewAsType(source, R.id.txt_reseller_register, "field 'txt_reseller_register'", TextView.class);
    target.txt_reseller_login = Utils.findRequiredViewAsType(source, R.id.txt_reseller_login, "field 'txt_reseller_login'", TextView.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the reference into a local first, so the stored field can be cleared before the
    // activity's fields are nulled.
    LoginActivity target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the activity's references to the view tree. Code that reads
    // these fields after unbind gets null.
    target.linear = null;
    target.txt_login_title = null;
    target.txt_login = null;
    target.view_login = null;
    target.txt_register = null;
    target.view_register = null;
    target.layout_name = null;
    target.edt_name = null;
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
    target.txt_reseller_register = null;
    target.txt_reseller_login = null;
    target.tvForgotPassword = null;
  }
}
