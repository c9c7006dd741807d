package com.supersonic.mediationsdk.events;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread for the events' side work: getLooper() posts to it.
 */
public final class SuperLooper {
    private static Handler handler;

    public static synchronized Handler getLooper() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("SuperLooper");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
