package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.ui.GetLikesPhotoActivity;

public final class GetLikesPhotoActivityBinding<T extends GetLikesPhotoActivity> implements Unbinder {
    public View cancelButton;
    public View emailView;
    public View nameView;
    public View phoneView;
    public View photoView;
    public View saveButton;
    public View titleView;
    private T target;

    public GetLikesPhotoActivityBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
