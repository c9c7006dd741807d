/*
 * Holds view references for a get-likes screen (back, five buy views, free coins) with its target
 * activity; construction stores the target and unbind drops it, leaving the view fields as
 * assigned elsewhere.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.ui.GetLikesPhotoActivity;

public final class GetLikesPhotoActivityBinding<T extends GetLikesPhotoActivity> implements Unbinder {
    public View backView;
    public View thirdBuyView;
    public View secondBuyView;
    public View fourthBuyView;
    public View firstBuyView;
    public View fifthBuyView;
    public View getFreeCoinsView;
    private T target;

    public GetLikesPhotoActivityBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
