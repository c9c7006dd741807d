/*
 * Keeps a back view reference and the target photo-choosing activity; unbind clears only the
 * target, leaving backView as it was.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.ui.ChoosePhotoActivity;

public final class ChoosePhotoActivityBinding<T extends ChoosePhotoActivity> implements Unbinder {
    public View backView;
    private T target;

    public ChoosePhotoActivityBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
