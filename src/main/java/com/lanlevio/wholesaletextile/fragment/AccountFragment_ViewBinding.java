/*
 * Wires the eleven view fields of an AccountFragment to views in its inflated layout and clears
 * them again. The constructor looks each view up by id and casts it to the field's type. unbind
 * nulls every field and the stored target, so it works once and a second call throws.
 */
package com.lanlevio.wholesaletextile.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and the quoted field name goes into that error message.
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
    target.txt_mobile_number = Utils.findRequiredViewAsType(source, R.id.txt_mobile_number, "field 'txt_mobile_number'", TextView.class);
    // img_edit_profile is looked up as a TextView, so its view in fragment_account has to be a
    // TextView or a subclass of it.
    target.img_edit_profile = Utils.findRequiredViewAsType(source, R.id.img_edit_profile, "field 'img_edit_profile'", TextView.class);
    target.relative_my_order = Utils.findRequiredViewAsType(source, R.id.relative_my_order, "field 'relative_my_order'", RelativeLayout.class);
    target.relative_fevouritelist = Utils.findRequiredViewAsType(source, R.id.relative_fevouritelist, "field 'relative_fevouritelist'", RelativeLayout.class);
    target.relative_privacy_police = Utils.findRequiredViewAsType(source, R.id.relative_privacy_police, "field 'relative_privacy_police'", RelativeLayout.class);
    target.relative_tearm_condiction = Utils.findRequiredViewAsType(source, R.id.relative_tearm_condiction, "field 'relative_tearm_condiction'", RelativeLayout.class);
    target.relative_refund_cancellation = Utils.findRequiredViewAsType(source, R.id.relative_refund_cancellation, "field 'relative_refund_cancellation'", RelativeLayout.class);
    target.relative_contact_us = Utils.findRequiredViewAsType(source, R.id.relative_contact_us, "field 'relative_contact_us'", RelativeLayout.class);
    target.relative_logout = Utils.findRequiredViewAsType(source, R.id.relative_logout, "field 'relative_logout'", RelativeLayout.class);
    target.relative_details = Utils.findRequiredViewAsType(source, R.id.relative_details, "field 'relative_details'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A null target means unbind already ran, and the exception makes a double unbind fail loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so any use of them
    // before the next bind throws NullPointerException.
    target.txt_user_name = null;
    target.txt_mobile_number = null;
    target.img_edit_profile = null;
    target.relative_my_order = null;
    target.relative_fevouritelist = null;
    target.relative_privacy_police = null;
    target.relative_tearm_condiction = null;
    target.relative_refund_cancellation = null;
    target.relative_contact_us = null;
    target.relative_logout = null;
    target.relative_details = null;
  }
}
