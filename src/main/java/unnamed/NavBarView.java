/*
 * NavBar whose view is a bare RelativeLayout that can show or hide one ProgressBar. The page-load,
 * error, save/restore-state and size callbacks are all empty, so this bar only ever displays the
 * progress indicator.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class NavBarView extends NavBar {

    private static String nativeTag = "NavBarNative";
    private RelativeLayout layout;
    private ProgressBar progressBar;

    /**
     * Both views are created once here and the same ProgressBar is reused across every show and
     * hide.
     */
    public NavBarView(Context context) {
        this.layout = new RelativeLayout(context);
        this.progressBar = new ProgressBar(context);
    }

    @Override
    public final View getView() {
        return this.layout;
    }

    @Override
    public final void showProgress() {
        // addView throws if the child already has a parent, so the bar is detached first; a second
        // showProgress in a row then re-adds it instead of failing.
        if (this.progressBar.getParent() != null) {
            ((ViewGroup)this.progressBar.getParent()).removeView(this.progressBar);
        }
        this.layout.addView(this.progressBar);
    }

    @Override
    public final void hideProgress() {
        // removeView ignores a view that is not a child, so hideProgress without a prior
        // showProgress does nothing.
        this.layout.removeView(this.progressBar);
    }

    @Override
    public final void onUrlLoaded(String url) {

    }

    @Override
    public final void onFinished() {

    }

    @Override
    public final void onReceiveError(int errorCode, int description, String failingUrl) {

    }

    @Override
    public final void onUrlError(String url) {

    }

    @Override
    public final void onSaveState(Bundle outState) {

    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public final void onSizeChanged(int w, int h) {

    }
}
