/*
 * Scrolls the list so that a highlight row glides from its starting top to the target offset over
 * the animator's run. Each frame compares the wanted shift, offset times the animated fraction,
 * with how far the row has already moved from startOffset, and scrolls by the difference. With an
 * offset of -500 at fraction 0.5 and the row already moved -200, the list scrolls by 50.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;

public final class ScrollAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HighlightItem item;
    public final int offset;
    public final RecyclerView recyclerView;

    public ScrollAnimationUpdateListener(HighlightItem highlightItem, RecyclerView recyclerView2, int i) {
        this.item = highlightItem;
        this.recyclerView = recyclerView2;
        this.offset = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        HighlightItem highlightItem = this.item;
        int topOffset = highlightItem.getTopOffset() - highlightItem.startOffset;
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        float f = this.offset * animatedValue;
        this.recyclerView.smoothScrollBy(0, -((int) f - topOffset));
    }
}
