/*
 * Holds seven view references for a free-coins screen alongside its target activity; the
 * constructor stores the target and unbind nulls it, leaving every view field as other code set
 * it.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.ui.FreeCoinsActivity;

public final class FreeCoinsActivityBinding<T extends FreeCoinsActivity> implements Unbinder {
    public View rateUsView;
    public View fyberView;
    public View tapjoyView;
    public View vungleView;
    public View supersonicView;
    public View trialpayView;
    public View backView;
    private T target;

    public FreeCoinsActivityBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
