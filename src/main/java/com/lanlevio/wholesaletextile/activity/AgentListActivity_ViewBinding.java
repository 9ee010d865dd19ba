/*
 * Looks up AgentListActivity's RecyclerView and add button by id under a root view and stores them
 * in its fields, and unbind() nulls them again. A missing or wrongly typed view throws during
 * binding.
 */
package com.lanlevio.wholesaletextile.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanlevio.wholesaletextile.R;

import butterknife.internal.Utils;

public class AgentListActivity_ViewBinding implements Unbinder {
    private AgentListActivity target;

    public AgentListActivity_ViewBinding(AgentListActivity target) {
        // The one-argument form uses the window's decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    public AgentListActivity_ViewBinding(AgentListActivity target, View source) {
        this.target = target;

        target.recyclerview_agent = Utils.findRequiredViewAsType(source, R.id.recyclerview_agent, "field 'recyclerview_agent'", RecyclerView.class);
        target.btn_add_reseller = Utils.findRequiredViewAsType(source, R.id.btn_add_reseller, "field 'btn_add_reseller'", Button.class);
    }

    @Override
    public void unbind() {
        AgentListActivity target = this.target;
        // A second unbind throws because the target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview_agent = null;
        target.btn_add_reseller = null;
    }
}
