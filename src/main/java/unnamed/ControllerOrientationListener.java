package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.Surface;

import com.supersonicads.sdk.controller.ControllerActivity;

/**
 * Maps sensor degrees to a requested orientation, using activity.b, the display rotation and the
 * configuration orientation captured at creation.
 */
public final class ControllerOrientationListener extends OrientationEventListener {
    final ControllerActivity activity;

    /**
     * The constructor replaces these defaults with the device values at creation; this class never
     * updates them afterward.
     */
    public int rotation = Surface.ROTATION_90;
    public int configOrientation = Configuration.ORIENTATION_PORTRAIT;

    public ControllerOrientationListener(ControllerActivity host, Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);

        activity = host;
        rotation = DeviceUtils.getRotation(context);
        configOrientation = context.getResources().getConfiguration().orientation;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // A device lying flat reports ORIENTATION_UNKNOWN; no value changes then, and the current
        // one is requested again at the end.
        if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
            // Four 90-degree sectors centred on 0, 90, 180 and 270. For example, 350 and 30 both
            // land here, while 46 falls into the next sector.
            if ((orientation <= 45) || (orientation > 315)) {
                // Only activity.b values 0, 1 and 2 change the stored value; any other value
                // leaves it as it is.
                switch (activity.b) {
                    case 0: {
                        // The result depends on whether the display rotation was ROTATION_180 when
                        // this listener was created.
                        if (rotation == Surface.ROTATION_180) {
                            ControllerActivity.a(activity, 9);
                        } else {
                            ControllerActivity.a(activity, 1);
                        }
                        break;
                    }
                    case 1: {
                        ControllerActivity.a(activity, 0);
                        break;
                    }
                    case 2: {
                        if (rotation == Surface.ROTATION_180) {
                            if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                                ControllerActivity.a(activity, 0);
                            } else {
                                ControllerActivity.a(activity, 0);
                            }
                        } else {
                            ControllerActivity.a(activity, 1);
                        }
                        break;
                    }
                }
                // Each sector requests immediately and returns, so the trailing request below runs
                // only for the last sector and the unknown case.
                activity.setRequestedOrientation(ControllerActivity.a(activity));
                return;
            } else if ((orientation > 45) && (orientation <= 135)) {
                switch (activity.b) {
                    case 0: {
                        ControllerActivity.a(activity, 1);
                        break;
                    }
                    case 1: {
                        ControllerActivity.a(activity, 8);
                        break;
                    }
                    case 2: {
                        if (rotation == Surface.ROTATION_180) {
                            ControllerActivity.a(activity, 1);
                        } else {
                            ControllerActivity.a(activity, 8);
                        }
                        break;
                    }
                }
                activity.setRequestedOrientation(ControllerActivity.a(activity));
                return;
            } else if ((orientation > 135) && (orientation <= 225)) {
                switch (activity.b) {
                    case 0: {
                        if (rotation == Surface.ROTATION_180) {
                            ControllerActivity.a(activity, 9);
                        } else {
                            ControllerActivity.a(activity, 1);
                        }
                        break;
                    }
                    case 1: {
                        ControllerActivity.a(activity, 8);
                        break;
                    }
                    case 2: {
                        if (rotation == Surface.ROTATION_180) {
                            if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                                ControllerActivity.a(activity, 8);
                            } else {
                                ControllerActivity.a(activity, 8);
                            }
                        } else {
                            ControllerActivity.a(activity, 9);
                        }
                        break;
                    }
                }
                activity.setRequestedOrientation(ControllerActivity.a(activity));
                return;
            } else if ((orientation > 225) && (orientation <= 315)) {
                switch (activity.b) {
                    case 0: {
                        ControllerActivity.a(activity, 9);
                        break;
                    }
                    case 1: {
                        ControllerActivity.a(activity, 0);
                        break;
                    }
                    case 2: {
                        if (rotation == Surface.ROTATION_180) {
                            if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                                ControllerActivity.a(activity, 9);
                            } else {
                                ControllerActivity.a(activity, 9);
                            }
                        } else {
                            ControllerActivity.a(activity, 0);
                        }
                        break;
                    }
                }
            } else {
                return;
            }
        }
        activity.setRequestedOrientation(ControllerActivity.a(activity));
    }
}
