package unnamed;

import android.view.View;

/**
 * An item that can be added to an overflow overlay.
 */
public interface OverlayItem extends OverflowItem {
View getView();

void open();

void updateVisibility();

/** The name DefaultOverflowOverlay calls open() by when the item's view is clicked. */
default void activate() {
open();
}

/** The name DefaultOverflowOverlay calls updateVisibility() by each time the overlay is shown. */
default void refresh() {
updateVisibility();
}
}
