package unnamed;

import android.view.View;

/**
 * An item that can be added to an overflow overlay.
 */
public interface OverlayItem {
View getView();

void open();

void updateVisibility();
}
