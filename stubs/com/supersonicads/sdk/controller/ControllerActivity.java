package com.supersonicads.sdk.controller;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import unnamed.ControllerOrientationListener;
import unnamed.ControllerView;

/**
 * Stand-in for the ad SDK's controller screen (see README, "Stand-ins"): it hosts a controller
 * view and follows the device's orientation through ControllerOrientationListener. Its intent's
 * "orientation_mode" (0, 1 or 2) is the listener's orientationMode.
 */
public class ControllerActivity extends Activity {
    /**
     * The controller view of the screen shown last.
     */
    public static ControllerView controllerView;
    public int orientationMode;
    private int orientation = -1;
    private ControllerOrientationListener orientationListener;

    public static void setOrientation(ControllerActivity activity, int orientation) {
        activity.orientation = orientation;
    }

    public static int getOrientation(ControllerActivity activity) {
        return activity.orientation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orientationMode = getIntent().getIntExtra("orientation_mode", 2);
        controllerView = new ControllerView(this);
        FrameLayout layout = new FrameLayout(this);
        layout.addView(controllerView);
        layout.addView(controllerView.customViewContainer);
        setContentView(layout);
        orientationListener = new ControllerOrientationListener(this, this);
        orientationListener.enable();
    }

    @Override
    protected void onDestroy() {
        orientationListener.disable();
        super.onDestroy();
    }
}
