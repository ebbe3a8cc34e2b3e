/*
 * A one-shot item touch listener that HighlightsAdapter adds on each attach; it never consumes or
 * handles events itself.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * Marks the adapter as touched on the first intercepted touch and then removes itself.
 */
final class HighlightsTouchListener implements RecyclerView.OnItemTouchListener {
    final HighlightsAdapter adapter;

    public HighlightsTouchListener(HighlightsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean flag) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerview, MotionEvent motionevent) {
        adapter.touchIntercepted = true;
        recyclerview.removeOnItemTouchListener(this);
        // Returning false leaves the touch to the list and its children.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent motionevent) {
    }
}
