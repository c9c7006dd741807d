package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.ui.PromoteActivity;

public final class PromoteActivityBinding<T extends PromoteActivity> implements Unbinder {
    public View cancelButton;
    public View nameView;
    public View photoView;
    public View saveButton;
    public View titleView;
    private T target;

    public PromoteActivityBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
