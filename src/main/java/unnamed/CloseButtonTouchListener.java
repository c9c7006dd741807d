/*
 * Treats a finger lift inside the close-button corner as a close request. It measures the lift's
 * distance from the corner named by host.closeButtonPosition and compares it with the button size
 * converted to pixels. On a hit it starts a two-second timer that calls
 * host.closeWithReason("forceClose") when it ends, unless host.touchPending was set true
 * meanwhile, in which case the flag is only cleared.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

final class CloseButtonTouchListener implements View.OnTouchListener {
    final ControllerView host;

    CloseButtonTouchListener(ControllerView host) {
        this.host = host;
    }

    /**
     * Only ACTION_UP does any work; a press and every other action fall through to the unconsumed
     * return.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int eventaction = event.getAction();

        switch (eventaction) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                new StringBuilder("X:").append((int) x).append(" Y:").append((int) y);
                int width = DeviceUtils.getScreenWidth();
                int height = DeviceUtils.getScreenHeight();
                new StringBuilder("Width:").append(width).append(" Height:").append(height);
                // If closeButtonPosition matches none of the four corners, both distances stay 0,
                // so the size check below passes whenever the converted button size is not
                // negative.
                int fromRight = 0;
                int fromBottom = 0;
                int DPWidth = DeviceUtils.toPixels(host.closeButtonWidth);
                int DPHeight = DeviceUtils.toPixels(host.closeButtonHeight);
                // Example: on a 1080-pixel-wide screen with position top-right, a lift at x=1000,
                // y=40 gives fromRight 80 and fromBottom 40, a hit if the button is at least 80 by
                // 40 pixels.
                if ("top-right".equalsIgnoreCase(host.closeButtonPosition)) {
                    fromRight = width - (int) x;
                    fromBottom = (int) y;
                } else if ("top-left".equalsIgnoreCase(host.closeButtonPosition)) {
                    fromRight = (int) x;
                    fromBottom = (int) y;
                } else if ("bottom-right".equalsIgnoreCase(host.closeButtonPosition)) {
                    fromRight = width - (int) x;
                    fromBottom = height - (int) y;
                } else if ("bottom-left".equalsIgnoreCase(host.closeButtonPosition)) {
                    fromRight = (int) x;
                    fromBottom = height - (int) y;
                }
                if ((fromRight <= DPWidth) && (fromBottom <= DPHeight)) {
                    // Cleared before the timer starts; if something sets it true within the two
                    // seconds, the close is skipped.
                    host.touchPending = false;
                    // Cancelling an earlier timer means repeated taps restart the two-second wait
                    // instead of stacking several closes.
                    if (host.closeTimer != null) {
                        host.closeTimer.cancel();
                    }
                    // Runs 2000 ms with 500 ms ticks that do nothing; only onFinish acts.
                    host.closeTimer = new CountDownTimer(2000L, 500L) {
                        @Override
                        public void onTick(long millisUntilFinished) {}

                        @Override
                        public void onFinish() {
                            if (host.touchPending) {
                                host.touchPending = false;
                            } else {
                                host.closeWithReason("forceClose");
                            }
                        }
                    }.start();
                }
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
