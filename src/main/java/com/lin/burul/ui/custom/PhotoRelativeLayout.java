/*
 * RelativeLayout that measures as a square whose side is set by its width.
 */
package com.lin.burul.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PhotoRelativeLayout extends RelativeLayout {

    public PhotoRelativeLayout(final Context context) {
        super(context);
    }

    public PhotoRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoRelativeLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The width spec stands in for both axes, so a width of exactly 300px yields a 300 by 300
        // layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
