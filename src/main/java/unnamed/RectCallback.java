/*
 * Receives the latest visibility rectangles when the tracker reports a change.
 */
package unnamed;

public interface RectCallback {
    void onRectChanged(VisibilityRects rects);
}
