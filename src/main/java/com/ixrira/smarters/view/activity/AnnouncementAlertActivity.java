/*
 * Shows an announcement whose title and description come from two string extras of the launching
 * intent, along with a clock refreshed every second. The logo, time and date views are bound by
 * ButterKnife.bind, while the title and description views are fetched with findViewById. A
 * background thread started in onCreate calls refreshDateTime each second, which posts the text
 * update to the UI thread. onDestroy interrupts that thread to end the loop, and tapping the logo
 * opens the dashboard through PlayerLauncher.
 */
package com.ixrira.smarters.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;

import java.util.Calendar;

import app.strings.StringDecoder;

public class AnnouncementAlertActivity extends Activity {

    /**
     * Set to this in onCreate so the anonymous listener and Runnable can pass the activity to
     * PlayerLauncher.
     */
    public AnnouncementAlertActivity activity;
    /**
     * These empty defaults are overwritten in onCreate; getStringExtra yields null when an extra
     * is missing.
     */
    public String title = "", description = "";
    private Thread clockThread;

    @BindView(R.id.logo)
    public ImageView logo;
    public TextView tv_description, tv_title;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.date)
    public TextView date;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_alert);

        activity = this;
        // Binding must follow setContentView, because it searches the inflated layout for the
        // annotated ids.
        ButterKnife.bind(this);

        tv_description = findViewById(R.id.tv_announcement_description);
        tv_title = findViewById(R.id.tv_announcement_title);

        Intent returnIntent = getIntent();
        title = returnIntent.getStringExtra(StringDecoder.StringDecryptor("ScKit-914ec0b76bef36c42855dd4ffbaa60b4", "ScKit-df0bc6feb7d0303d"));
        description = returnIntent.getStringExtra(StringDecoder.StringDecryptor("ScKit-aa33dffd11e30c6b4422110995188f7d", "ScKit-df0bc6feb7d0303d"));

        tv_title.setText(title);
        tv_description.setText(description);


        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLauncher.openDashboard(activity);
            }
        });

        // The clock thread is started here and interrupted in onDestroy.
        ClockTicker clockTicker = new ClockTicker();
        // The thread is kept in a field only so onDestroy can interrupt it.
        clockThread = new Thread(clockTicker);
        clockThread.start();
    }

    // Refreshes the clock once per second until the thread is interrupted
    public class ClockTicker implements Runnable {
        @Override
        public void run() {
            // The loop stops only once the interrupt flag is set. Any other exception is swallowed
            // and the loop keeps ticking.
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    refreshDateTime();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Thread.sleep clears the interrupt flag when it throws. Setting the flag
                    // again here lets the while check see it; without this the loop would never
                    // end.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * This method is called from the ticker thread, so it posts the work with runOnUiThread,
     * because the views may only be touched on the main thread.
     */
    public void refreshDateTime() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Date.toString gives the default date text, and
                    // PlayerLauncher.formatDateString then reshapes it for the date view.
                    String gDate = Calendar.getInstance().getTime().toString();

                    String time = PlayerLauncher.currentTimestamp(activity);
                    gDate = PlayerLauncher.formatDateString(gDate);
                    if (AnnouncementAlertActivity.this.time != null)
                        AnnouncementAlertActivity.this.time.setText(time);
                    if (date!=null){
                        date.setText(gDate);
                    }

                } catch (Exception ignored) {

                }
            }

        });

    }

    @Override
    protected void onDestroy() {
        if (clockThread != null) {
            // The interrupt ends the loop at its next check or wakes it from sleep. Without it the
            // thread would keep posting updates after the activity is destroyed.
            clockThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so these two animations replace the default transition
        // for leaving this screen.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

}
