/*
 * RecyclerView decoration that draws the theme's listDivider drawable along the bottom of each
 * child and reserves that drawable's intrinsic height below every item. The drawable is read once
 * in the constructor. When the theme has none, a warning is logged, no offset is reserved and
 * nothing is drawn.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

public final class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = {
            android.R.attr.listDivider
    };
    /**
     * Reused for every child in onDraw to receive its decorated bounds, so drawing allocates no
     * Rect per child.
     */
    private final Rect bounds;
    private final Drawable divider;

    public DividerItemDecoration2(Context context) {
        bounds = new Rect();

        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        if (divider == null) {
            Log.w(
                    "DividerItem",
                    "@android:attr/listDivider was not set in the theme used for this "
                            + "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        // The TypedArray is handed back once the drawable has been read from it.
        a.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        if (parent.getLayoutManager() != null && divider != null) {
            int left;
            int right;
            // save and restore bracket the padding clip so that it does not affect later drawing
            // on the same canvas.
            canvas.save();
            // With clipToPadding, dividers span the padded width and the clip keeps them out of
            // the padding; otherwise they span the full width unclipped.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight()
                        - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // The divider sits at the bottom of the decorated bounds, shifted by the child's
                // translationY so it moves with the child. Example: bounds.bottom 200,
                // translationY 10.4 and intrinsic height 2 give bottom 210 and top 208.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Only the bottom offset is reserved, matching where onDraw paints the divider.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }
}
