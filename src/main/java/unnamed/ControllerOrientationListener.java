/*
 * Turns device tilt readings into a requested screen orientation for the controller activity. The
 * constructor snapshots the display rotation and configuration orientation once. Each reading then
 * falls into one of four 90-degree sectors, where activity.orientationMode picks a value stored
 * through ControllerActivity.setOrientation. That stored value is read back with getOrientation
 * and applied with setRequestedOrientation.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.Surface;

import com.supersonicads.sdk.controller.ControllerActivity;

/**
 * Maps sensor degrees to a requested orientation, using activity.orientationMode, the display
 * rotation and the configuration orientation captured at creation.
 */
public final class ControllerOrientationListener extends OrientationEventListener {
    final ControllerActivity activity;

    /**
     * The constructor overwrites both defaults, and nothing in this class updates them afterwards,
     * so they describe the display at creation time.
     */
    public int rotation = Surface.ROTATION_90;
    public int configOrientation = Configuration.ORIENTATION_PORTRAIT;

    public ControllerOrientationListener(ControllerActivity host, Context context) {
        // SENSOR_DELAY_NORMAL sets the sensor rate; as with any OrientationEventListener, readings
        // arrive only after enable() is called.
        super(context, SensorManager.SENSOR_DELAY_NORMAL);

        activity = host;
        rotation = DeviceUtils.getRotation(context);
        configOrientation = context.getResources().getConfiguration().orientation;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // An unknown reading, as when the device lies flat, skips the sectors and only re-applies
        // the stored orientation at the end.
        if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
            // Sector around 0 degrees: readings 0 to 45 and 316 to 359, so 350 lands here while 46
            // goes to the next sector.
            if ((orientation <= 45) || (orientation > 315)) {
                // Only activity.orientationMode values 0, 1 and 2 change the stored value; any other
                // value leaves it as it is.
                switch (activity.orientationMode) {
                    // Portrait, or reverse portrait when the display rotation was 180 degrees at
                    // creation.
                    case 0: {
                        if (rotation == Surface.ROTATION_180) {
                            ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        } else {
                            ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        break;
                    }
                    // Landscape whatever the rotation.
                    case 1: {
                        ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                    }
                    // With a 180-degree rotation both configuration cases request landscape; any
                    // other rotation requests portrait.
                    case 2: {
                        if (rotation == Surface.ROTATION_180) {
                            if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                                ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            } else {
                                ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }
                        } else {
                            ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        break;
                    }
                }
                // Applies the value just stored and returns, so the shared call at the end does
                // not run a second time.
                activity.setRequestedOrientation(ControllerActivity.getOrientation(activity));
                return;
            } else if ((orientation > 45) && (orientation <= 135)) {
                switch (activity.orientationMode) {
                    // Portrait, reverse landscape, and for mode 2 portrait when rotation was 180
                    // degrees, else reverse landscape.
                    case 0: {
                        ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        break;
                    }
                    case 1: {
                        ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        break;
                    }
                    case 2: {
                        if (rotation == Surface.ROTATION_180) {
                            ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        } else {
                            ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        }
                        break;
                    }
                }
                activity.setRequestedOrientation(ControllerActivity.getOrientation(activity));
                return;
            } else if ((orientation > 135) && (orientation <= 225)) {
                switch (activity.orientationMode) {
                    // Mode 0 here chooses exactly as in the first sector.
                    case 0: {
                        if (rotation == Surface.ROTATION_180) {
                            ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        } else {
                            ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        break;
                    }
                    // Reverse landscape for mode 1; for mode 2, reverse landscape when rotation
                    // was 180 degrees, else reverse portrait.
                    case 1: {
                        ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        break;
                    }
                    case 2: {
                        if (rotation == Surface.ROTATION_180) {
                            if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                                ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            } else {
                                ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            }
                        } else {
                            ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        }
                        break;
                    }
                }
                activity.setRequestedOrientation(ControllerActivity.getOrientation(activity));
                return;
            } else if ((orientation > 225) && (orientation <= 315)) {
                switch (activity.orientationMode) {
                    // Reverse portrait, landscape, and for mode 2 reverse portrait when rotation
                    // was 180 degrees, else landscape.
                    case 0: {
                        ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        break;
                    }
                    case 1: {
                        ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                    }
                    case 2: {
                        if (rotation == Surface.ROTATION_180) {
                            if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                                ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                            } else {
                                ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                            }
                        } else {
                            ControllerActivity.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                        break;
                    }
                }
            } else {
                // Only a reading outside 0 to 359 gets here, and it returns without applying
                // anything.
                return;
            }
        }
        // Reached by the unknown reading and by the 226 to 315 sector.
        activity.setRequestedOrientation(ControllerActivity.getOrientation(activity));
    }
}
