/*
 * Shows or hides two arrow views as a RecyclerView scroll listener. After each scroll and each
 * scroll state change, the left arrow is shown only if the list can still scroll left, and the
 * right arrow only if it can still scroll right.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class HorizontalScrollArrows extends RecyclerView.OnScrollListener {
    final View leftArrow, rightArrow;

    public HorizontalScrollArrows(View leftArrow, View rightArrow) {
        super();
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView v, int state) {
        // Direction 1 checks for room toward the right and -1 toward the left. Both handlers
        // repeat the check so the arrows stay correct whether the list has just moved or has just
        // settled.
        var canScrollRight = v.canScrollHorizontally(1);
        var canScrollLeft = v.canScrollHorizontally(-1);
        leftArrow.setVisibility(canScrollLeft ? View.VISIBLE : View.GONE);
        rightArrow.setVisibility(canScrollRight ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onScrolled(RecyclerView v, int dx, int dy) {
        var canScrollRight = v.canScrollHorizontally(1);
        var canScrollLeft = v.canScrollHorizontally(-1);
        leftArrow.setVisibility(canScrollLeft ? View.VISIBLE : View.GONE);
        rightArrow.setVisibility(canScrollRight ? View.VISIBLE : View.GONE);
    }
}
