/*
 * Runs the scroll posted by OffsetItemDecoration once, moving the RecyclerView by the change in
 * the target's offset since the last run.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ScrollRunnable implements Runnable {
    public final OffsetItemDecoration decoration;
    public final int position;
    public final int height;
    public final View child;
    public final RecyclerView recyclerView;

    /**
     * The arguments are stored crosswise, so position holds the decoration's height and height
     * holds its position. run passes them to computeFraction in the same roles the decoration
     * uses.
     */
    public ScrollRunnable(OffsetItemDecoration offsetItemDecoration, int height, int position, View child, RecyclerView recyclerView) {
        this.decoration = offsetItemDecoration;
        this.position = height;
        this.height = position;
        this.child = child;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        JumpRightScrollHelper helper2 = this.decoration.helper;
        if (helper2.pendingScroll != null) {
            RecyclerView recyclerView = this.recyclerView;
            View view = this.child;
            int i = this.height;
            int i2 = this.position;
            helper2.pendingScroll = null;
            float computeFraction = ((float) i2) * helper2.computeFraction(i, view, helper2.snapOffset);
            // Scroll only by the part of the offset not applied yet.
            int i3 = ((int) computeFraction) - helper2.appliedOffset;
            recyclerView.scrollBy(0, i3);
            helper2.appliedOffset = (int) computeFraction;
        }
    }
}
