package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.ui.FreeCoinsActivity;

public final class FreeCoinsActivityBinding<T extends FreeCoinsActivity> implements Unbinder {
    public View cancelButton;
    public View emailView;
    public View nameView;
    public View phoneView;
    public View photoView;
    public View saveButton;
    public View titleView;
    private T target;

    public FreeCoinsActivityBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
