/*
 * Connects an AgentListAdapter.BindViewHolder to one inflated agent row. The constructor looks up
 * four text views and two clickable layouts by their ids and stores them in the holder, and unbind
 * sets those six fields back to null.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class AgentListAdapter$BindViewHolder_ViewBinding implements Unbinder {
  private AgentListAdapter.BindViewHolder target;

  public AgentListAdapter$BindViewHolder_ViewBinding(AgentListAdapter.BindViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: if the row lacks one of these ids, or has a view of another class
    // there, the constructor throws.
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_mobile_number = Utils.findRequiredViewAsType(source, R.id.txt_mobile_number, "field 'txt_mobile_number'", TextView.class);
    target.txt_password = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txt_password'", TextView.class);
    target.txt_margin = Utils.findRequiredViewAsType(source, R.id.txt_margin, "field 'txt_margin'", TextView.class);
    target.linear_edit = Utils.findRequiredViewAsType(source, R.id.linear_edit, "field 'linear_edit'", LinearLayout.class);
    target.linear_share = Utils.findRequiredViewAsType(source, R.id.linear_share, "field 'linear_share'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgentListAdapter.BindViewHolder target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_name = null;
    target.txt_mobile_number = null;
    target.txt_password = null;
    target.txt_margin = null;
    target.linear_edit = null;
    target.linear_share = null;
  }
}
