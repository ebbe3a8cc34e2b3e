package unnamed;

import android.view.View;

/**
 * An item of the overflow overlay, as DefaultOverflowOverlay handles it: its view (added to the
 * overlay and clicked), refreshed each time the overlay is shown, and activated when its view is
 * clicked. OverlayItem is the item the overlay's interface takes, and extends this.
 */
public interface OverflowItem {
    View getView();

    void activate();

    void refresh();
}
