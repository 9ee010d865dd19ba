/*
 * Drives the agent form against freshly seeded server data. One test edits an agent opened from
 * the agent list and saves it. The other checks the order of validation messages when saving a new
 * agent. Results are read from the server's users table and from the snackbar text found by
 * walking the view tree.
 */
package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AddEditAgentActivityTest extends ShopTestBase {

    /** The latest snackbar message on the screen. */
    private static String snack(Activity a) {
        // The one-element array lets the recursive find hand back its result; it stays null when
        // no snackbar is on screen.
        TextView[] last = new TextView[1];
        find(a.getWindow().getDecorView(), last);
        return last[0] == null ? null : last[0].getText().toString();
    }

    /**
     * Depth-first walk; a later match overwrites an earlier one, so the last snackbar text view in
     * tree order wins.
     */
    private static void find(View v, TextView[] last) {
        if (v.getId() == com.google.android.material.R.id.snackbar_text) {
            last[0] = (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), last);
            }
        }
    }

    /** The list's edit row opens the form filled with the agent; save changes it on the server. */
    @Test
    public void editFromListSavesTheChange() {
        // Logged in as user 2 with type 2, the reseller whose agents the list loads.
        loginAs("2", "2");
        AgentListActivity list = Robolectric.buildActivity(AgentListActivity.class, new Intent(app, AgentListActivity.class)).setup().get();
        // The seed data gives this reseller two agents.
        waitFor(() -> AgentListActivityTest.count(list) == 2);
        AgentListActivityTest.row(list, 0).findViewById(R.id.linear_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();

        AddEditAgentActivity form = Robolectric.buildActivity(AddEditAgentActivity.class, edit).setup().get();
        assertEquals("Edit Agent", form.getSupportActionBar().getTitle());
        assertEquals("Kiran Desai", form.edt_full_name.getText().toString());
        assertEquals("9876500003", form.edt_mobile.getText().toString());
        assertEquals("5", form.edt_discount.getText().toString());
        form.edt_discount.setText("7");
        form.btn_save.performClick();
        // Index 3 of the users table is the agent in the list's first row. The wait re-reads this
        // object, so it passes once the server has set user_discount to 7.
        JsonObject agent = server.table("users").get(3).getAsJsonObject();
        waitFor(() -> "7".equals(agent.get("user_discount").getAsString()));
        // The count stays at 5, so saving an edit changed the row instead of adding one.
        assertEquals(5, server.table("users").size());
        waitFor(() -> "Agent updated successfully".equals(snack(form)));
    }

    /** An empty field, a wrong mobile or a mobile already registered shows its message and stores nothing. */
    @Test
    public void invalidInputShowsItsMessage() {
        loginAs("2", "2");
        AddEditAgentActivity form = Robolectric.buildActivity(AddEditAgentActivity.class,
                new Intent(app, AddEditAgentActivity.class)).setup().get();
        assertEquals("Add Agent", form.getSupportActionBar().getTitle());
        // Saving an empty form stops at the first check, the full name.
        form.btn_save.performClick();
        waitFor(() -> "Enter Full Name".equals(snack(form)));

        form.edt_full_name.setText("Pooja Mehta");
        // Five digits are rejected as a mobile number.
        form.edt_mobile.setText("98765");
        form.btn_save.performClick();
        waitForText(form, "Please enter a valid mobile number");

        form.edt_mobile.setText("9876543210");
        form.edt_email.setText("pooja@example.com");
        // Email and password raise no message, so the next check reached is the discount.
        form.edt_password.setText("pooja123");
        form.btn_save.performClick();
        waitForText(form, "Enter Discount");

        form.edt_discount.setText("6");
        form.btn_save.performClick();
        // With every field filled, the number is refused as already registered.
        waitForText(form, "This mobile number is already registered");
        // No user row is added and the form stays open for correction.
        assertEquals(5, server.table("users").size());
        assertFalse(form.isFinishing());
    }
}
