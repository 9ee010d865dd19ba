/*
 * Fills CurrencyListActivity's RecyclerView and save Button fields from the activity's decor view
 * and releases them again. Each lookup throws if the id is missing or has another type. unbind
 * clears target first, then nulls both fields, and throws on a second call.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wholesaletextile.R;

public class CurrencyListActivity_ViewBinding implements Unbinder {
  private CurrencyListActivity target;

  public CurrencyListActivity_ViewBinding(CurrencyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CurrencyListActivity_ViewBinding(CurrencyListActivity target, View source) {
    this.target = target;

    target.recyclerview_currency = Utils.findRequiredViewAsType(source, R.id.recyclerview_currency, "field 'recyclerview_currency'", RecyclerView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  public void unbind() {
    CurrencyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any field bound in the constructor must also be nulled here.
    target.recyclerview_currency = null;
    target.btn_save = null;
  }
}
