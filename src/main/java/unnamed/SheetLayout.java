/*
 * ViewGroup hosting one content view inside a popup window placed around an anchor view. Measuring
 * asks PlacementCalculator how much room the current anchor side leaves, switches side once if the
 * content is too tall, and sizes itself to the content, plus padding when background padding is
 * used. Laying out places the content, then on a changed layout computes the window position and
 * moves and resizes the popup window to match. anchor, popupWindow, padding and width limits are
 * read as the caller has set them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class SheetLayout extends ViewGroup {
    public final Context context;
    public View anchor;
    public PopupWindow popupWindow;
    public boolean inputMethodNeeded;
    public int horizontalPadding;
    public int verticalPadding;
    public boolean useBackgroundPadding;
    public Rect backgroundPadding;
    public int minWidth;
    public int maxWidth;
    public boolean useElevation;
    public boolean sizeMeasured;
    /**
     * Side code passed to PlacementCalculator; setContent recomputes it when elevation is used,
     * and onMeasure may replace it.
     */
    public int anchorSide;
    public int margin;
    public int offsetX;
    public int offsetY;
    View childView;

    public SheetLayout(Context context) {
        super(context);
        this.context = context;
        this.childView = null;
    }

    public final void setContent(View view) {
        removeAllViews();
        addView(view);
        view.setMinimumWidth(minWidth);
        childView = view;
        if (useElevation) {
            // Resetting sizeMeasured lets the next measure pass re-check whether the new content
            // fits on this side.
            anchorSide = PlacementCalculator.getAnchorSide(context, anchor);
            sizeMeasured = false;
        }
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        int height;
        if (childView != null) {
            int width = r - l;
            height = b - t;
            boolean useBackgroundPadding = this.useBackgroundPadding;
            // With background padding the measured size already includes the padding, so the child
            // is inset by it on every side.
            if (useBackgroundPadding) {
                int left = horizontalPadding;
                int top = verticalPadding;
                childView.layout(left, top, width - left, height - top);
            } else {
                childView.layout(0, 0, width, height);
            }
            if (changed) {
                if (!useBackgroundPadding) {
                    // Without background padding the padding lies outside this view and is added
                    // back before placing; e.g. width 200 with horizontalPadding 8 becomes 216.
                    width += horizontalPadding << 1;
                    height += verticalPadding << 1;
                }
                Point computePosition = PlacementCalculator.computePosition(context, anchor, anchorSide, width, height, offsetX, offsetY, margin, inputMethodNeeded, useElevation);
                if (useBackgroundPadding) {
                    // Shifts the window up and left by the background's insets and grows it by
                    // them, so the content stays where it was computed.
                    computePosition.offset(-backgroundPadding.left, -backgroundPadding.top);
                    width += backgroundPadding.left + backgroundPadding.right;
                    height += backgroundPadding.top + backgroundPadding.bottom;
                }
                popupWindow.update(computePosition.x, computePosition.y, width, height, true);
            }
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (childView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View view = childView;
        Context context = this.context;
        Size computeSize = PlacementCalculator.computeSize(context, anchor, anchorSide, offsetX, offsetY, margin, useElevation);
        // First pass: width at most maxWidth (Integer.MIN_VALUE is the AT_MOST mode bit) and an
        // unspecified height, giving the content's natural height.
        view.measure(MeasureSpec.makeMeasureSpec(maxWidth, Integer.MIN_VALUE), 0);
        if (!sizeMeasured) {
            int availableHeight = computeSize.getHeight() - (verticalPadding << 1);
            if (view.getMeasuredHeight() > availableHeight) {
                // E.g. room 500 with verticalPadding 16 leaves 468; content 600 high does not fit,
                // so side 3 or 6 becomes 8 and any other side becomes 7, and the room is
                // recomputed.
                anchorSide = anchorSide != 3 && anchorSide != 6 ? 7 : 8;
                computeSize = PlacementCalculator.computeSize(context, anchor, anchorSide, offsetX, offsetY, margin, useElevation);
            }
            sizeMeasured = true;
        }
        view.measure(MeasureSpec.makeMeasureSpec(Math.min(computeSize.getWidth() - (horizontalPadding << 1), maxWidth), Integer.MIN_VALUE),
                MeasureSpec.makeMeasureSpec(computeSize.getHeight() - (verticalPadding << 1), Integer.MIN_VALUE));
        if (useBackgroundPadding) {
            setMeasuredDimension(view.getMeasuredWidth() + (horizontalPadding << 1), view.getMeasuredHeight() + (verticalPadding << 1));
        } else {
            setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }




}
