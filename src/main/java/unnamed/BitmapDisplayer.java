package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Shows a loaded bitmap as it is, or with its corners rounded by the given radius in pixels.
 */
public final class BitmapDisplayer implements com.nostra13.universalimageloader.core.display.BitmapDisplayer {
    private final int radius;

    public BitmapDisplayer() {
        this(0);
    }

    public BitmapDisplayer(int radius) {
        this.radius = radius;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(radius > 0 ? BitmapUtils.roundCorners(bitmap, radius) : bitmap);
    }
}
