package unnamed;

import android.view.View;

import butterknife.internal.Finder;

/**
 * Looks views up through ButterKnife's Finder; a missing view fails with the name of the field or
 * method it was meant for.
 */
public final class ViewFinder {
    private final Finder finder;

    ViewFinder(Finder finder) {
        this.finder = finder;
    }

    public View find(Object source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    public View findRequiredView(Object source, int id, String who) {
        return finder.findRequiredView(source, id, who);
    }

    @SuppressWarnings("unchecked")
    public static <T> T castView(View view) {
        return (T) view;
    }
}
