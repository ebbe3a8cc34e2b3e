package unnamed;

import android.text.Layout;

final class LayoutState {
    Layout layout;
    float offsetY;
    float offsetX;
    boolean dirty;
    /**
     * Starts at -1, while the other fields default to zero, null or false.
     */
    int cursorLine = -1;
    int scrollPosition;

    public LayoutState() {
    }
}
