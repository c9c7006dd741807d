/*
 * Holds back, follower, like, add-account and free-coins view references with the target promote
 * activity; the constructor stores the target and unbind nulls it only.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.ui.PromoteActivity;

public final class PromoteActivityBinding<T extends PromoteActivity> implements Unbinder {
    public View backView;
    public View getFollowersView;
    public View getLikesView;
    public View addAccountView;
    public View freeCoinsView;
    private T target;

    public PromoteActivityBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
