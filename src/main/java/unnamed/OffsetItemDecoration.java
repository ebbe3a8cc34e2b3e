/*
 * Item decoration that insets only the target view, giving it a negative bottom offset whose size
 * shrinks as computeFraction grows. It also posts one ScrollRunnable that scrolls the list by the
 * matching amount.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class OffsetItemDecoration extends sl {
    final /* synthetic */ View target;
    final /* synthetic */ int position;
    final /* synthetic */ int height;
    final /* synthetic */ JumpRightScrollHelper helper;

    public OffsetItemDecoration(JumpRightScrollHelper jumpRightScrollHelper, View target, int scrollPosition, int scrollOffset) {
        this.target = target;
        this.position = scrollPosition;
        this.height = scrollOffset;
        this.helper = jumpRightScrollHelper;
    }

    @Override
    public final void b(Rect outRect, View view, RecyclerView rv) {
        ti viewHolder = ((sr) view.getLayoutParams()).c;
        if (viewHolder.g == -1) {
            int layoutPosition = viewHolder.c;
        }
        int i = 0;
        // The rect is cleared before the target check, so every other view gets a zero inset.
        outRect.set(0, 0, 0, 0);
        if (view == this.target) {
            JumpRightScrollHelper jumpRightScrollHelper = this.helper;
            View view2 = this.target;
            float computeFraction = jumpRightScrollHelper.computeFraction(this.position, view2, jumpRightScrollHelper.snapOffset);
            // For a height of 100 and a fraction of 0.25 the bottom is -75, and a fraction of 1
            // gives 0.
            outRect.bottom = (int) (((float) (-this.height)) * (1.0f - computeFraction));
            // When requireDragging is set, a scroll is posted only while the scroll state is 1.
            if (!jumpRightScrollHelper.requireDragging || rv.getScrollState() == 1) {
                i = 1;
            }
            // No new scroll is posted while pendingScroll is set. A scroll is posted only when the
            // last touch lies below the target's top or the helper is expanded.
            if (jumpRightScrollHelper.pendingScroll == null && i != 0 && (jumpRightScrollHelper.lastTouchY > view2.getY() || jumpRightScrollHelper.expanded)) {
                jumpRightScrollHelper.pendingScroll = new ScrollRunnable(this, this.height, this.position, view2, rv);
                rv.post(jumpRightScrollHelper.pendingScroll);
            }
        }
    }
}
