package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lin.burul.ui.AddFollowerActivity;

public final class AddFollowerActivityBinding<T extends AddFollowerActivity> implements Unbinder {
    public View cancelButton;
    public View emailView;
    public View nameView;
    public View phoneView;
    public View photoView;
    public View saveButton;
    public View titleView;
    private T target;

    public AddFollowerActivityBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
