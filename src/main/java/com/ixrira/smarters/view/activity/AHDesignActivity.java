/*
 * Shows one web page: onCreate inflates the sport layout, finds its WebView and loads the address
 * formed by joining ApiClient2.Keys.appKey and ApiClient2.Keys.tokenKey.
 */
package com.ixrira.smarters.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.rvsmarters.com.R;

import app.http.ApiClient2;

public class AHDesignActivity  extends Activity {
    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sport);
        webView = (WebView) findViewById(R.id.webview);
        webView.loadUrl(ApiClient2.Keys.appKey+ApiClient2.Keys.tokenKey);
    }
}
