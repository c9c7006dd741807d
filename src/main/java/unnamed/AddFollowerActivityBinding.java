/*
 * Holds view references for an add-follower screen together with its target activity; the
 * constructor stores the target and unbind drops it, while the seven view fields are left for
 * other code to assign.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.ui.AddFollowerActivity;

public final class AddFollowerActivityBinding<T extends AddFollowerActivity> implements Unbinder {
    public View backView;
    public View thirdBuyView;
    public View secondBuyView;
    public View fourthBuyView;
    public View firstBuyView;
    public View fifthBuyView;
    public View getFreeCoinsView;
    private T target;

    public AddFollowerActivityBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
