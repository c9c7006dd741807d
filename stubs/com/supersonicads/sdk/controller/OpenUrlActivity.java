package com.supersonicads.sdk.controller;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.ControllerView;
import unnamed.OpenUrlWebClient;

/**
 * Stand-in for the ad SDK's URL screen (see README, "Stand-ins"): it shows the URL its intent
 * carries under ControllerView.URL_KEY in a web view run by OpenUrlWebClient, with a progress
 * spinner over it.
 */
public class OpenUrlActivity extends Activity {
    private ProgressBar progressBar;

    /**
     * The progress spinner.
     */
    public static View getProgressBar(OpenUrlActivity activity) {
        return activity.progressBar;
    }

    /**
     * The controller view that opened this screen.
     */
    public static ControllerView getControllerView(OpenUrlActivity activity) {
        return ControllerActivity.controllerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new OpenUrlWebClient(this));
        progressBar = new ProgressBar(this);
        FrameLayout layout = new FrameLayout(this);
        layout.addView(webView);
        layout.addView(progressBar);
        setContentView(layout);
        webView.loadUrl(getIntent().getStringExtra(ControllerView.URL_KEY));
    }
}
