/*
 * Keeps a get-started view reference and the target account-finding activity; unbind clears the
 * target and leaves the view field alone.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.ui.FindAccountActivity;

public final class FindAccountActivityBinding<T extends FindAccountActivity> implements Unbinder {
    private T target;
    public View getStartedView;

    public FindAccountActivityBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
