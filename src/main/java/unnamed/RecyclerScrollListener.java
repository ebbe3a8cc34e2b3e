package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Clears the cached label once the user starts dragging the list.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public String cachedLabel = null;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the start of a drag clears the label; idle and settling states leave it in place.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            cachedLabel = null;
        }
    }
}
