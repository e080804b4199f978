package com.ixrira.smarters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rvsmarters.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import stubs.server.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementsActivityTest {

    /**
     * After log-in the screen lists the panel's announcements and a tapped one opens; with the
     * panel gone it says there is none.
     */
    @Test
    public void listsThePanelsAnnouncements() throws Exception {
        PanelServer panel = new PanelServer(Paths.get("stubs/data/panel.json"), 0);
        panel.start();
        try {
            PanelLogIn.logIn(panel);
            AnnouncementsActivity screen = open();
            RecyclerView list = screen.recyclerView;
            assertEquals(2, list.getAdapter().getItemCount());
            View first = row(list, 0);
            assertEquals("Maintenance window", ((TextView) first.findViewById(R.id.tv_message_header)).getText().toString());
            first.findViewById(R.id.card_notification).performClick();
            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(AnnouncementAlertActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            panel.stop();
        }

        AnnouncementsActivity offline = open();
        assertEquals(View.VISIBLE, offline.tvNoRecordFound.getVisibility());
        assertEquals(offline.getString(R.string.no_record_found), offline.tvNoRecordFound.getText().toString());
    }

    /** Opens the screen and waits for the panel's answer. */
    private static AnnouncementsActivity open() throws InterruptedException {
        AnnouncementsActivity screen = Robolectric.buildActivity(AnnouncementsActivity.class).setup().get();
        for (int i = 0; i < 100 && screen.pbLoader.getVisibility() != View.GONE; i++) {
            PanelLogIn.idle(1);
        }
        return screen;
    }

    /** The list's row at the position, the list laid out on its own. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
