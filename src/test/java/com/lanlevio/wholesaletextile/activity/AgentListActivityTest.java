/*
 * Checks the reseller's agent list screen: the rows loaded from the server, and adding an agent
 * through the form so that it shows once the list resumes. It also checks the share action, which
 * sends a link carrying the agent's mobile and password. The static count and row helpers are
 * reused by AddEditAgentActivityTest.
 */
package com.lanlevio.wholesaletextile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class AgentListActivityTest extends ShopTestBase {

    /** The list screen as the drawer's Add/Edit Reseller row starts it, for the seeded reseller (id 2). */
    private ActivityController<AgentListActivity> openList() {
        loginAs("2", "2");
        return Robolectric.buildActivity(AgentListActivity.class, new Intent(app, AgentListActivity.class)).setup();
    }

    /**
     * Zero until the adapter is set, so waitFor can poll before the first answer arrives.
     */
    static int count(AgentListActivity a) {
        RecyclerView.Adapter<?> ad = a.recyclerview_agent.getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    /**
     * Measuring and laying out at a fixed 1080 by 1920 size binds view holders for the rows that
     * fit, so findViewHolderForAdapterPosition has a holder to return; a row past that area would
     * give null and itemView would throw.
     */
    static View row(AgentListActivity a, int i) {
        RecyclerView rv = a.recyclerview_agent;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The reseller's agents are listed; "add" stores a new agent and the list shows it on return. */
    @Test
    public void listsAgentsAndShowsAnAddedOneOnReturn() {
        ActivityController<AgentListActivity> list = openList();
        AgentListActivity a = list.get();
        waitFor(() -> count(a) == 2);
        // Row text reads name, mobile, password and discount, one per line, in the order texts
        // collects them.
        assertTrue(texts(row(a, 0)), texts(row(a, 0)).contains("Kiran Desai\n9876500003\nagent123\n5"));
        assertTrue(texts(row(a, 1)).contains("Nilesh Rana"));

        a.btn_add_reseller.performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AddEditAgentActivity.class.getName(), add.getComponent().getClassName());
        // Pausing the list lets the later resume trigger its reload, as returning from the form
        // does.
        list.pause();
        AddEditAgentActivity form = Robolectric.buildActivity(AddEditAgentActivity.class, add).setup().get();
        form.edt_full_name.setText("Pooja Mehta");
        form.edt_company_name.setText("Shah Textiles");
        form.edt_mobile.setText("9876500009");
        form.edt_email.setText("pooja@example.com");
        form.edt_password.setText("pooja123");
        form.edt_discount.setText("6");
        form.btn_save.performClick();
        // Six users after saving: the five seeded plus the new agent at index 5.
        waitFor(() -> server.table("users").size() == 6);
        JsonElement added = server.table("users").get(5);
        // The new agent is linked to the logged-in reseller's id.
        assertEquals("2", added.getAsJsonObject().get("agent_id").getAsString());
        assertEquals("9876500009", added.getAsJsonObject().get("cmobile").getAsString());
        // settle and one second of clock let the success answer run and the form finish.
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(form.isFinishing());

        list.resume();
        // The resumed list fetches again and now holds three agents, the new one last.
        waitFor(() -> count(a) == 3);
        assertTrue(texts(row(a, 2)).contains("Pooja Mehta\n9876500009\npooja123\n6"));
    }

    /** The agent's login id as the portal reads it from a shared link. */
    private String custid(AgentListActivity a, int i) {
        row(a, i).findViewById(R.id.linear_share).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String link = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith("https://links.shop.example/"));
        // The shared text is a link whose link query parameter holds a second URL; custid is read
        // from that inner URL, and Uri decodes each level.
        return Uri.parse(Uri.parse(link).getQueryParameter("link")).getQueryParameter("custid");
    }

    /** "share" builds the agent's link through Dynamic Links and sends it as plain text; a password with symbols arrives whole. */
    @Test
    public void shareSendsTheAgentsLink() {
        // Seed user 4 is the list's second agent. Its password contains & and #, which checks that
        // the inner URL is encoded so these characters are not cut off as a separator or fragment.
        server.table("users").get(4).getAsJsonObject().addProperty("password", "rana&co#8");
        AgentListActivity a = openList().get();
        waitFor(() -> count(a) == 2);
        // custid is the mobile and the password joined by a hyphen.
        assertEquals("9876500003-agent123", custid(a, 0));
        assertEquals("9876500004-rana&co#8", custid(a, 1));
    }
}
