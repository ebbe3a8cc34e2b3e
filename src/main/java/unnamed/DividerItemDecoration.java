/*
 * Draws a solid divider strip under RecyclerView rows and reserves matching bottom space for it.
 * Both getItemOffsets and onDraw get a count from countDividerItems and ask the shared
 * HiddenItemChecker whether an adapter position is hidden, so the reserved space and the drawn
 * dividers follow one rule. A position is hidden when its flag in the list is true, or, when the
 * last-item option is on, when it is at or past the count minus one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared by onDraw and getItemOffsets so both skip the same positions.
     */
    private final HiddenItemChecker dividerRule;
    /**
     * In pixels: the divider thickness, the reserved bottom offset, and the threshold below which
     * countDividerItems excludes a child.
     */
    private final int dividerHeight;
    /**
     * One drawable reused for every divider; its bounds are reset before each draw.
     */
    private final Drawable divider;

    /**
     * Draws a colored divider below each item whose position the {@link HiddenItemChecker}
     * does not hide.
     *
     * @param dividerHeight   the height of the divider in pixels
     * @param dividerColor    the color of the divider
     * @param lastWillDraw    whether the last counted item is left without a divider
     * @param hiddenPositions per-position flags; a true entry hides that position's divider
     */
    public DividerItemDecoration(int dividerHeight, int dividerColor,
                                 boolean lastWillDraw, List hiddenPositions) {
        this.dividerHeight = dividerHeight;
        this.divider = new ColorDrawable(dividerColor);
        this.dividerRule = new HiddenItemChecker(lastWillDraw, hiddenPositions);
    }

    /**
     * Counts the adapter items minus the attached children that are shorter than the divider.
     */
    private int countDividerItems(RecyclerView parent) {
        // Example: 10 adapter items and 2 attached children shorter than dividerHeight give 8.
        // With no adapter the base is 0, so any short child makes the result negative.
        int numItems = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        int adapterItemCount = (adapter != null) ? adapter.getItemCount() : 0;

        int dividerItems = 0;
        for (int i = 0; i < numItems; i++) {
            View child = parent.getChildAt(i);
            if (child.getHeight() < dividerHeight) {
                dividerItems++;
            }
        }
        return adapterItemCount - dividerItems;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
        // Dividers span the parent's width between its left and right padding.
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        int adapterItemCount = countDividerItems(parent);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int adapterPosition = -1;
            if (child != null) {
                RecyclerView.ViewHolder firstCandidate =
                        parent.getChildViewHolder(child);
                if (firstCandidate != null) {
                    adapterPosition = firstCandidate.getAdapterPosition();
                }
            }

            // Only positions from 0 to count-1 get a divider; with a count of 8, position 8 is
            // skipped even though its row is attached.
            if (adapterPosition < 0 || adapterPosition >= adapterItemCount
                    || dividerRule.isItemHidden(adapterPosition, adapterItemCount)) {
                continue;
            }

            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin and fills the gap that
            // getItemOffsets reserved.
            int dividerTop = child.getBottom() + params.bottomMargin;
            int dividerBottom = dividerTop + dividerHeight;

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(c);
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int layoutPosition = viewHolder.getLayoutPosition();

        int dividerBottomMargin = 0;
        // Clears all four sides because the Rect may still hold another item's values; only bottom
        // is set below.
        outRect.set(0, 0, 0, 0);
        RecyclerView.ViewHolder firstCandidate =
                (view != null) ? parent.getChildViewHolder(view) : null;
        int adapterPosition = -1;
        if (firstCandidate != null) {
            adapterPosition = firstCandidate.getAdapterPosition();
        }
        int adapterItemCount = countDividerItems(parent);
        // No upper bound is checked here, and isItemHidden never hides -1, so such a row still
        // gets the bottom offset.
        boolean shouldHide =
                dividerRule.isItemHidden(adapterPosition, adapterItemCount);
        if (!shouldHide) {
            dividerBottomMargin = dividerHeight;
        }
        outRect.bottom = dividerBottomMargin;
    }
}
