/*
 * Holds a text Layout, its offsets, dirty flag, cursor line and scroll.
 */
package unnamed;

import android.text.Layout;

final class TextLayoutState {
    Layout layout;
    float offsetY;
    float offsetX;
    boolean dirty;
    int cursorLine = -1;
    int scrollPosition;

    public TextLayoutState() {
    }
}
