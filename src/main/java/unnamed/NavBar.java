package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * The nav bar above an offer page: its view, its progress spinner and the page's callbacks.
 */
public abstract class NavBar {
    public abstract View getView();

    public abstract void showProgress();

    public abstract void hideProgress();

    public abstract void onUrlLoaded(String url);

    public abstract void onFinished();

    public abstract void onReceiveError(int errorCode, int description, String failingUrl);

    public abstract void onUrlError(String url);

    public abstract void onSaveState(Bundle outState);

    public abstract void onRestoreState(Bundle savedInstanceState);

    public abstract void onSizeChanged(int w, int h);
}
