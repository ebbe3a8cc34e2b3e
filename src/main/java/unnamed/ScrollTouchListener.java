package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * Records the vertical touch position for the helper's decoration; every other callback does
 * nothing.
 */
final class ScrollTouchListener implements RecyclerView.OnItemTouchListener {
    final /* synthetic */ StickyHeaderController helper;

    public ScrollTouchListener(StickyHeaderController jumpRightScrollHelper) {
        this.helper = jumpRightScrollHelper;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Remember where the touch happened so the decoration can tell whether the target is above it.
        this.helper.lastTouchY = e.getY();
        // The touch is only observed here, never claimed.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }
}
