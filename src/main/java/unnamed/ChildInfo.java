/*
 * Per-child layout record: position, span and lane are fixed at construction, while the view,
 * geometry and flags change during layout; isSpanLocked is always false.
 */
package unnamed;

import android.view.View;

public final class ChildInfo {
    public final int position;
    public View view;
    public final int span;
    public final boolean isSpanLocked;
    public final int lane;
    public boolean isDetached = false;
    public int leftOffset;
    public int topOffset;
    public int width;
    public int height;
    /**
     * -1 means unset: FlowRow.getChildOffset then measures the view, and a forcedSize of -1 makes
     * FlowRow.getChildSize measure it too.
     */
    public int measuredSize = -1;
    public int forcedSize = -1;
    public boolean isFocused = false;

    public ChildInfo(View child, int pos, int span, int lane) {
        this.isSpanLocked = false;
        this.position = pos;
        this.view = child;
        this.span = span;
        this.lane = lane;
    }
}
