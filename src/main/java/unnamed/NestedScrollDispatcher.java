/*
 * Sends nested scrolling from one view to the ancestor that accepted it, keeping separate parents
 * for touch scrolls (type 0) and for every other type. startNestedScroll finds and stores the
 * parent. The two dispatch methods then forward deltas to the stored parent through
 * ViewParentCompat and report how the view moved in its window. Both return false when nested
 * scrolling is disabled or no parent is stored for the type, and this class never resets the
 * stored parents to null.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewParentCompat;

public final class NestedScrollDispatcher {

    /**
     * Used by both dispatch methods when the caller passes no consumed array; it is allocated on
     * first need and reused, so every such dispatch overwrites it.
     */
    private int[] scratchOffsets;
    public boolean nestedScrollingEnabled;
    public ViewParent touchNestedParent;
    public ViewParent nonTouchNestedParent;
    public final View view;

    public NestedScrollDispatcher(View view) {
        this.view = view;
    }


    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        if (!nestedScrollingEnabled) {
            return false;
        }
        final ViewParent parent = type != 0 ? nonTouchNestedParent
                : touchNestedParent;

        if (parent == null) {
            return false;
        }

        // Zero deltas never reach the parent: offsetInWindow is zeroed and the result is false.
        if (dx != 0 || dy != 0) {
            int startX = 0;
            int startY = 0;
            // The window location is read before and after the parent call, and the difference is
            // how far the parent moved this view. For example, (10, 200) before and (10, 180)
            // after leaves offsetInWindow at (0, -20).
            if (offsetInWindow != null) {
                view.getLocationInWindow(offsetInWindow);
                startX = offsetInWindow[0];
                startY = offsetInWindow[1];
            }

            if (consumed == null) {
                if (scratchOffsets == null) {
                    scratchOffsets = new int[2];
                }
                consumed = scratchOffsets;
            }
            // Cleared before the call, including a caller's own array, so a true result reflects
            // only what this parent consumed.
            consumed[0] = 0;
            consumed[1] = 0;
            ViewParentCompat.onNestedPreScroll(parent, view, dx, dy, consumed, type);

            if (offsetInWindow != null) {
                view.getLocationInWindow(offsetInWindow);
                offsetInWindow[0] -= startX;
                offsetInWindow[1] -= startY;
            }

            // Consider an event handled if we moved.
            return consumed[0] != 0 || consumed[1] != 0;
        } else {
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }


    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
                                        int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (nestedScrollingEnabled) {
            final ViewParent parent = type != 0 ? nonTouchNestedParent
                    : touchNestedParent;

            if (parent == null) {
                return false;
            }

            // Any nonzero delta, consumed or not, is forwarded and returns true, whatever the
            // parent does with it.
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                // Only the scratch array is zeroed here; a consumed array from the caller goes to
                // the parent with whatever it already holds.
                if (consumed == null) {
                    if (scratchOffsets == null) {
                        scratchOffsets = new int[2];
                    }
                    consumed = scratchOffsets;
                    consumed[0] = 0;
                    consumed[1] = 0;
                }

                ViewParentCompat.onNestedScroll(parent, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                return true;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }

        return false;
    }


    public final boolean startNestedScroll(int axes, int type) {
        final ViewParent parent = type != 0 ? nonTouchNestedParent
                : touchNestedParent;

        // A parent already stored for this type returns true at once, without checking
        // nestedScrollingEnabled.
        if (parent != null) {
            return true;
        }

        if (nestedScrollingEnabled) {
            ViewParent nextParent = view.getParent();
            View child = view;
            // Walks up the ancestors, with child tracking the nearest View below nextParent on the
            // path. The first ancestor to accept is stored for the type and told
            // onNestedScrollAccepted; reaching the root without acceptance returns false.
            while (nextParent != null) {
                if (ViewParentCompat.onStartNestedScroll(nextParent, child, view, axes, type)) {
                    if (type != 0) {
                        nonTouchNestedParent = nextParent;
                    } else {
                        touchNestedParent = nextParent;
                    }
                    ViewParentCompat.onNestedScrollAccepted(nextParent, child, view, axes, type);
                    return true;
                }
                if (nextParent instanceof View) {
                    child = (View) nextParent;
                }
                nextParent = nextParent.getParent();
            }
        }

        return false;
    }

}
