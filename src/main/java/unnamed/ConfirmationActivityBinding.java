/*
 * Holds yes and no view references plus the target confirmation activity; the constructor stores
 * the target and unbind nulls it without touching either view field.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.ui.ConfirmationActivity;

public final class ConfirmationActivityBinding<T extends ConfirmationActivity> implements Unbinder {
    public View yesView;
    private T target;
    public View noView;

    public ConfirmationActivityBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
