/*
 * Sits between a window and its original callback, letting the compat delegate see key events,
 * panel preparation and panel open and close alongside the wrapped callback. Options-panel menus
 * that are not a MenuBuilder are refused, and content-change notifications are absorbed.
 */
package unnamed;

import android.support.v7.app.AppCompatDelegateImplBase;
import android.support.v7.view.menu.MenuBuilder;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

public class WindowCallbackWrapper extends WindowCallbackBase {

    final AppCompatDelegateImplBase delegate;

    public WindowCallbackWrapper(AppCompatDelegateImplBase delegate, Window.Callback wrapped) {
        super(wrapped);
        this.delegate = delegate;
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event) {
        // The delegate gets first refusal; the wrapped callback sees only events it did not
        // consume.
        return this.delegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        // Reverse order from dispatchKeyEvent: the wrapped callback handles shortcuts first, and
        // only unhandled ones reach the delegate with their key code.
        return super.dispatchKeyShortcutEvent(event) || this.delegate.onKeyShortcut(event.getKeyCode(), event);
    }

    @Override public boolean onCreatePanelMenu(int featureId, Menu menu) {
        if (featureId == Window.FEATURE_OPTIONS_PANEL
                && !(menu instanceof MenuBuilder)) {
            // If this is called for the options panel then the menu has to be a
            // MenuBuilder
            return false;
        }

        return super.onCreatePanelMenu(featureId, menu);
    }

    @Override public boolean onPreparePanel(int featureId, View view, Menu menu) {
        final MenuBuilder mb = (menu instanceof MenuBuilder) ? (MenuBuilder) menu : null;

        // The options panel menu has to be a MenuBuilder; otherwise super is not called
        if (featureId == Window.FEATURE_OPTIONS_PANEL && mb == null) {
            return false;
        }

        if (mb != null) {
            // Set only around the wrapped onPreparePanel call and cleared again before returning.
            mb.overrideVisibleItems = true;
        }
        final boolean created = super.onPreparePanel(featureId, view, menu);
        if (mb != null) {
            mb.overrideVisibleItems = false;
        }
        return created;
    }

    @Override public boolean onMenuOpened(int featureId, Menu menu) {
        super.onMenuOpened(featureId, menu);
        this.delegate.onMenuOpened(featureId);
        // Reports the menu as opened regardless of what the wrapped callback returned.
        return true;
    }

    @Override public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
        this.delegate.onPanelClosed(featureId);
    }

    @Override public void onContentChanged() {
        // Intentionally empty
    }
}
