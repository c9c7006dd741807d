/*
 * Makes a rounded-corner copy of a bitmap by drawing an anti-aliased rounded rectangle into a new
 * ARGB_8888 bitmap of the same size, then painting the source over it so only pixels inside the
 * shape remain.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public final class BitmapUtils {
    public static Bitmap roundCorners(Bitmap sourceBitmap, int pixels) {
        if (sourceBitmap == null) {
            return null;
        }
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        Bitmap output = null;
        // An out-of-memory failure on allocation is swallowed and reported as null, the same
        // result a null source gives.
        try {
            output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
        }
        if (output == null) {
            return null;
        }
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // The same pixels value serves as both the horizontal and the vertical corner radius.
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        // SRC_IN keeps source pixels only where the drawn shape has alpha, leaving the corners
        // transparent, so the mode has to be set after the shape and before the source is drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, paint);
        return output;
    }
}
