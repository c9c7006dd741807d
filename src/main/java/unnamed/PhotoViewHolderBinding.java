/*
 * Binds only the adapter's view holder as target, with no view fields; unbind clears that
 * reference.
 */
package unnamed;

import butterknife.Unbinder;

import com.lin.burul.ui.adapters.PhotoAdapter;

public final class PhotoViewHolderBinding<T extends PhotoAdapter.ViewHolder> implements Unbinder {
    private T target;

    public PhotoViewHolderBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
