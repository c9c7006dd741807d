package android.support.v7.app;

import android.view.KeyEvent;

/**
 * Stand-in for appcompat-v7's delegate base (see README, "Stand-ins"): the members that
 * WindowCallbackWrapper calls.
 */
public abstract class AppCompatDelegateImplBase {
    /**
     * Dispatches a key event; true when the delegate consumed it.
     */
    public abstract boolean dispatchKeyEvent(KeyEvent event);

    /**
     * Handles a key shortcut; true when the delegate consumed it.
     */
    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    /**
     * A panel closed.
     */
    public abstract void onPanelClosed(int featureId);

    /**
     * A menu opened.
     */
    public abstract void onMenuOpened(int featureId);
}
