/*
 * Connects the views of the order-creation screen to fields of CreateOrderActivity and later
 * releases them. The two-argument constructor looks up each view by resource id under a source
 * view and stores it in the matching activity field. The one-argument form uses the activity
 * window's decor view as that source, so the layout must already be inflated. unbind drops the
 * held activity and then nulls every field that was set, and a second call throws. Fields are
 * written directly from this class, so they cannot be private in the activity.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlevio.wholesaletextile.R;

/**
 * Implements Unbinder so the owner can release all view references with one unbind call.
 */
public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it becomes null in unbind, and that null is what marks
   * the bindings as cleared.
   */
  private CreateOrderActivity target;

  /**
   * Searches from the decor view so any view in the window's content is found; if setContentView
   * has not run yet, the required lookups below fail.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view cannot be cast to the
   * requested class, so a layout change that drops or retypes a view fails here rather than later.
   * The order of lookups does not matter.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the error raised when the lookup fails.
    target.txt_parsayal_payment_pending = Utils.findRequiredViewAsType(source, R.id.txt_parsayal_payment_pending, "field 'txt_parsayal_payment_pending'", TextView.class);
    target.edt_full_name = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edt_full_name'", TextInputEditText.class);
    target.txt_country = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txt_country'", TextView.class);
    // Bound as a plain EditText, unlike the neighbouring TextInputEditText fields, so the layout
    // view here may be any EditText.
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", TextInputEditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", TextInputEditText.class);
    target.edt_landmark = Utils.findRequiredViewAsType(source, R.id.edt_landmark, "field 'edt_landmark'", TextInputEditText.class);
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", TextInputEditText.class);
    target.edt_pincode = Utils.findRequiredViewAsType(source, R.id.edt_pincode, "field 'edt_pincode'", TextInputEditText.class);
    target.edt_country = Utils.findRequiredViewAsType(source, R.id.edt_country, "field 'edt_country'", TextInputEditText.class);
    target.radio_cod = Utils.findRequiredViewAsType(source, R.id.radio_cod, "field 'radio_cod'", RadioButton.class);
    target.radio_online = Utils.findRequiredViewAsType(source, R.id.radio_online, "field 'radio_online'", RadioButton.class);
    target.radio_bank_transfer = Utils.findRequiredViewAsType(source, R.id.radio_bank_transfer, "field 'radio_bank_transfer'", RadioButton.class);
    target.txt_discount_cod = Utils.findRequiredViewAsType(source, R.id.txt_discount_cod, "field 'txt_discount_cod'", TextView.class);
    target.txt_discount_online_payment = Utils.findRequiredViewAsType(source, R.id.txt_discount_online_payment, "field 'txt_discount_online_payment'", TextView.class);
    target.txt_discount_bank_tran = Utils.findRequiredViewAsType(source, R.id.txt_discount_bank_tran, "field 'txt_discount_bank_tran'", TextView.class);
    target.txt_total_prices = Utils.findRequiredViewAsType(source, R.id.txt_total_prices, "field 'txt_total_prices'", TextView.class);
    target.txt_gst = Utils.findRequiredViewAsType(source, R.id.txt_gst, "field 'txt_gst'", TextView.class);
    target.txt_shipping_charge = Utils.findRequiredViewAsType(source, R.id.txt_shipping_charge, "field 'txt_shipping_charge'", TextView.class);
    target.txt_total_payment = Utils.findRequiredViewAsType(source, R.id.txt_total_payment, "field 'txt_total_payment'", TextView.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.txtApply = Utils.findRequiredViewAsType(source, R.id.txtApply, "field 'txtApply'", TextView.class);
    target.edt_coupon = Utils.findRequiredViewAsType(source, R.id.edt_coupon, "field 'edt_coupon'", TextInputEditText.class);
    target.relative_process_check = Utils.findRequiredViewAsType(source, R.id.relative_process_check, "field 'relative_process_check'", RelativeLayout.class);
    target.edt_mobile_alternative = Utils.findRequiredViewAsType(source, R.id.edt_mobile_alternative, "field 'edt_mobile_alternative'", TextInputEditText.class);
    // Two RadioGroups are bound, this one and radio_group_payment further down; the activity's own
    // code decides which buttons each group serves.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.radio_btn_home_address = Utils.findRequiredViewAsType(source, R.id.radio_btn_home_address, "field 'radio_btn_home_address'", RadioButton.class);
    target.radio_btn_office_address = Utils.findRequiredViewAsType(source, R.id.radio_btn_office_address, "field 'radio_btn_office_address'", RadioButton.class);
    target.radio_group_payment = Utils.findRequiredViewAsType(source, R.id.radio_group_payment, "field 'radio_group_payment'", RadioGroup.class);
    target.txt_cod_title = Utils.findRequiredViewAsType(source, R.id.txt_cod_title, "field 'txt_cod_title'", TextView.class);
    target.txt_cod = Utils.findRequiredViewAsType(source, R.id.txt_cod, "field 'txt_cod'", TextView.class);
    // The Spinner is bound by the generic Spinner class, so the layout may use any Spinner
    // subclass.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.txt_net_total = Utils.findRequiredViewAsType(source, R.id.txt_net_total, "field 'txt_net_total'", TextView.class);
    target.txt_parsayal_payment = Utils.findRequiredViewAsType(source, R.id.txt_parsayal_payment, "field 'txt_parsayal_payment'", TextView.class);
    target.txt_bank = Utils.findRequiredViewAsType(source, R.id.txt_bank, "field 'txt_bank'", TextView.class);
    target.txt_account_type = Utils.findRequiredViewAsType(source, R.id.txt_account_type, "field 'txt_account_type'", TextView.class);
    target.txt_account_name = Utils.findRequiredViewAsType(source, R.id.txt_account_name, "field 'txt_account_name'", TextView.class);
    target.txt_account_number = Utils.findRequiredViewAsType(source, R.id.txt_account_number, "field 'txt_account_number'", TextView.class);
    target.txt_ifsc = Utils.findRequiredViewAsType(source, R.id.txt_ifsc, "field 'txt_ifsc'", TextView.class);
    target.txt_branch = Utils.findRequiredViewAsType(source, R.id.txt_branch, "field 'txt_branch'", TextView.class);
    target.linear_bank_details = Utils.findRequiredViewAsType(source, R.id.linear_bank_details, "field 'linear_bank_details'", LinearLayout.class);
    target.edt_order_note = Utils.findRequiredViewAsType(source, R.id.edt_order_note, "field 'edt_order_note'", TextInputEditText.class);
    target.txt_title_bootam = Utils.findRequiredViewAsType(source, R.id.txt_title_bootam, "field 'txt_title_bootam'", TextView.class);
    target.linear_state = Utils.findRequiredViewAsType(source, R.id.linear_state, "field 'linear_state'", LinearLayout.class);
    // Both the TextInputLayout wrapper and its inner edit field for the state are bound, so the
    // activity can act on the container and the text separately.
    target.layout_state = Utils.findRequiredViewAsType(source, R.id.layout_state, "field 'layout_state'", TextInputLayout.class);
    target.edt_state = Utils.findRequiredViewAsType(source, R.id.edt_state, "field 'edt_state'", TextInputEditText.class);
    // The field name starts with a capital letter and must match the activity's declaration
    // exactly, because it is assigned by name.
    target.IvBankDetails = Utils.findRequiredViewAsType(source, R.id.IvBankDetails, "field 'IvBankDetails'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
  }

  /**
   * Unbinder contract: this must be called at most once per binding.
   */
  @Override
  public void unbind() {
    // Copied into a local so the instance field can be cleared before the views are nulled.
    CreateOrderActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so this binding no longer references the activity even if a
    // later step fails.
    this.target = null;

    // Every field set in the constructor is nulled here. A new binding added above needs a
    // matching line in this list, or the activity keeps that view after unbind.
    target.txt_parsayal_payment_pending = null;
    target.edt_full_name = null;
    target.txt_country = null;
    target.edt_mobile = null;
    target.edt_email = null;
    target.edt_address = null;
    target.edt_landmark = null;
    target.edt_city = null;
    target.edt_pincode = null;
    target.edt_country = null;
    target.radio_cod = null;
    target.radio_online = null;
    target.radio_bank_transfer = null;
    target.txt_discount_cod = null;
    target.txt_discount_online_payment = null;
    target.txt_discount_bank_tran = null;
    target.txt_total_prices = null;
    target.txt_gst = null;
    target.txt_shipping_charge = null;
    target.txt_total_payment = null;
    target.txt_discount = null;
    target.txtApply = null;
    target.edt_coupon = null;
    target.relative_process_check = null;
    target.edt_mobile_alternative = null;
    target.radio_group = null;
    target.radio_btn_home_address = null;
    target.radio_btn_office_address = null;
    target.radio_group_payment = null;
    target.txt_cod_title = null;
    target.txt_cod = null;
    target.spinner = null;
    target.txt_net_total = null;
    target.txt_parsayal_payment = null;
    target.txt_bank = null;
    target.txt_account_type = null;
    target.txt_account_name = null;
    target.txt_account_number = null;
    target.txt_ifsc = null;
    target.txt_branch = null;
    target.linear_bank_details = null;
    target.edt_order_note = null;
    target.txt_title_bootam = null;
    target.linear_state = null;
    target.layout_state = null;
    target.edt_state = null;
    target.IvBankDetails = null;
    target.ivDownload = null;
  }
}
