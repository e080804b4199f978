/*
 * Shows a web page in a WebView, either an invoice page or a buy page, chosen in onCreate from the
 * launching intent's action. A non-cancelable progress dialog covers the screen until the WebView
 * reports that the page has finished. Each URL is built by joining strings returned by
 * StringDecoder.StringDecryptor with the intent's invoice id or buy parameter and
 * AppUtils.getClientParam. A background thread started in onCreate calls updateClock once a second
 * until onDestroy interrupts it. Back press opens ServicesDashboardActivity instead of returning
 * normally.
 */
package com.ixrira.smarters.WHMCSClientapp.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rvsmarters.com.R;

import app.player.launch.PlayerLauncher;
import app.service.util.AppUtils;

import java.util.Calendar;
import java.util.Date;

import app.strings.StringDecoder;

import androidx.appcompat.app.AppCompatActivity;

public class BuyNowActivity extends AppCompatActivity {
    /**
     * Set in onCreate from an intent extra, only on the buy path, and appended after the first
     * decoded piece of the buy URL.
     */
    public String strBuyParam = "";
    public String action = "";
    public ProgressDialog progressDialog;
    /**
     * Set from an intent extra on the invoice path; it becomes null when the extra is absent,
     * which loadInvoicePage checks.
     */
    public String strInvoiceId = "";
    /**
     * Assigned in onCreate and read by updateClock and loadInvoicePage; it always refers to this
     * activity.
     */
    public Context mContext;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private Thread updateThread;


    /**
     * Loads the invoice URL only when strInvoiceId is non-null; otherwise nothing is loaded and
     * onPageFinished does not dismiss the dialog.
     */
    public final void loadInvoicePage() {
        if (this.strInvoiceId != null) {
            // The invoice id is inserted twice, once after the first decoded piece and again at
            // the end, with the client parameter between them.
            this.webview.loadUrl(StringDecoder.StringDecryptor("ScKit-df6b42a57d2009ce02439f80b66e05146f3119dbea5b8e0e71e20b363e85147099f25f8333b0fa466e907ac22a862060", "ScKit-f8576af26efbbb32") + this.strInvoiceId + StringDecoder.StringDecryptor("ScKit-a39b206e853e0e1736b506be06d9a8d7", "ScKit-f8576af26efbbb32") + AppUtils.getClientParam(this.mContext) + StringDecoder.StringDecryptor("ScKit-4bd72a7ea3e38d3b0815450dd5e16f83", "ScKit-f8576af26efbbb32") + StringDecoder.StringDecryptor("ScKit-4b30346561612314947b8ff28c1d597b", "ScKit-f8576af26efbbb32") + StringDecoder.StringDecryptor("ScKit-323792c5e3ecd53960d7e495b5a20173a6b3b014e92b9fdcc99e49d46f572118", "ScKit-f8576af26efbbb32") + this.strInvoiceId);
        }
    }

    /**
     * Builds the buy URL in a fixed order: a decoded prefix, strBuyParam, a decoded separator, the
     * client parameter, then four more decoded pieces. A null strBuyParam is appended by
     * StringBuilder as the text "null".
     */
    public final void loadBuyPage() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.StringDecryptor("ScKit-906f1e2a2e1bcd540f623d2d90aa88d408f053e38a33d9073282fb443834ad3634ebd4ff898b8f19a0b3de716e710f458e6bae8865764a05fcac2768cf53f5f8", "ScKit-f8576af26efbbb32"));
        stringBuilder.append(this.strBuyParam);
        stringBuilder.append(StringDecoder.StringDecryptor("ScKit-a39b206e853e0e1736b506be06d9a8d7", "ScKit-f8576af26efbbb32"));
        // Passes the activity itself, while loadInvoicePage passes mContext; after onCreate both
        // refer to the same object.
        stringBuilder.append(AppUtils.getClientParam(this));
        stringBuilder.append(StringDecoder.StringDecryptor("ScKit-9fe51aa5fd2554c925e65ddd74110399", "ScKit-ce1655a422afdeb9"));
        stringBuilder.append(StringDecoder.StringDecryptor("ScKit-c21322f68d0b7d3a4845c2554cc64bbe", "ScKit-ce1655a422afdeb9"));
        stringBuilder.append(StringDecoder.StringDecryptor("ScKit-26fd9c03e7c98347be0d4422d273ca22", "ScKit-ce1655a422afdeb9"));
        stringBuilder.append(StringDecoder.StringDecryptor("ScKit-3e278e731797e37c74da1ec295c94bbe", "ScKit-ce1655a422afdeb9"));
        this.webview.loadUrl(stringBuilder.toString());
    }

    /**
     * Called from the clock thread and posts the label update to the UI thread, because views may
     * only be changed there. Exceptions are swallowed, so a failed format only skips that tick.
     */
    public void updateClock() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Date now = Calendar.getInstance().getTime();
                    String currenttime = PlayerLauncher.currentTimestamp(mContext);
                    String dateString = PlayerLauncher.formatDateString(now.toString());
                    // Each label is null-checked separately, so one missing view still lets the
                    // other update.
                    if (time != null) {
                        time.setText(currenttime);
                    }
                    if (date != null) {
                        date.setText(dateString);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ServicesDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The dashboard is started with a decoded action, and finish closes this screen;
        // super.onBackPressed is not called.
        intent.setAction(StringDecoder.StringDecryptor("ScKit-778ac454460b14fbc39382cda255df9e", "ScKit-ce1655a422afdeb9"));
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_buy_now);
        // Binding must come before tv_title and webview are used below.
        ButterKnife.bind(this);
        tv_title.setText(getResources().getString(R.string.Service_Buy_Now));
        Intent intent = getIntent();
        this.action = intent.getAction();
        // The clock thread is started here and interrupted in onDestroy.
        updateThread = new Thread(new BuyNowClockTask());
        // The first clock update is posted from another thread and runs only after onCreate
        // returns, by which time mContext has been assigned.
        updateThread.start();
        this.mContext = this;

        ProgressDialog progressDialog = new ProgressDialog(this);
        this.progressDialog = progressDialog;
        progressDialog.setMessage(this.mContext.getResources().getString(R.string.please_wait_invoice));
        this.progressDialog.show();
        // The dialog cannot be cancelled by the user; it closes only through onPageFinished.
        this.progressDialog.setCancelable(false);
        Context context = this.mContext;
        if (context != null) {
            this.progressDialog.setMessage(context.getResources().getString(R.string.please_wait_invoice));
        }
        // JavaScript is enabled, and wide viewport with overview mode makes the page fit the
        // screen width.
        this.webview.getSettings().setJavaScriptEnabled(true);
        this.webview.getSettings().setLoadWithOverviewMode(true);
        this.webview.getSettings().setUseWideViewPort(true);
        this.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                // The dialog is dismissed and the WebView shown on every finished load, including
                // later navigations inside the page.
                BuyNowActivity.this.progressDialog.dismiss();
                BuyNowActivity.this.webview.setVisibility(View.VISIBLE);
            }
        });
        String str = this.action;
        // A case-insensitive match on the decoded action selects the invoice path and returns
        // early; any other or null action falls through to the buy path.
        if (str != null && str.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-60b685ea5dad0881b5fbec4abe4bb3e0", "ScKit-ce1655a422afdeb9"))) {
            intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-890b31f8f43ef32c666cead21e04454b", "ScKit-ce1655a422afdeb9"));
            this.strInvoiceId = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-40a972af07336dde650a49bade2f779f", "ScKit-ce1655a422afdeb9"));
            loadInvoicePage();
            return;
        }
        this.strBuyParam = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-e0ed4bb0d77c390ee10513599384da96", "ScKit-ce1655a422afdeb9"));
        loadBuyPage();
    }

    @Override
    protected void onDestroy() {
        if (updateThread != null) {
            // Interrupting sets the flag that the clock loop checks, which ends the thread.
            updateThread.interrupt();
        }
        super.onDestroy();
    }

    // Refreshes the time and date labels once a second until interrupted.
    public class BuyNowClockTask implements Runnable {
        @Override
        public void run() {
            while (true)
                if (Thread.currentThread().isInterrupted()) {
                    return;
                } else {
                    try {
                        updateClock();
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt during sleep clears the flag, so it is set again here. For
                        // example, an interrupt at 0.5 s into the sleep lands here, and the next
                        // check returns.
                        Thread.currentThread().interrupt();
                    } catch (Exception e) {
                    }
                }
        }
    }

}
