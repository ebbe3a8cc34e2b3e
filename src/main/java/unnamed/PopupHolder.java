/*
 * Plain holder grouping an overlay view, its popup window and a controller.
 */
package unnamed;

import android.widget.PopupWindow;

final class PopupHolder {
    HandleOverlayView presenter;
    PopupWindow popupWindow;
    SelectionController editor;

    public PopupHolder() {
    }
}
