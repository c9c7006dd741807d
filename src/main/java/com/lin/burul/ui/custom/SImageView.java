/*
 * ImageView that measures as a square whose side is set by its height.
 */
package com.lin.burul.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SImageView extends ImageView {
    public SImageView(final Context context) {
        super(context);
    }

    public SImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The height spec stands in for both axes, so the width's own constraint is ignored; a
        // height of exactly 120px gives 120 by 120.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
