package unnamed;

import android.view.View;

/**
 * Keeps the sticky view shown above a list. Only the state its helpers read and write is here:
 * DirtyFlagObserver marks it dirty when adapter items are removed; ViewAttachRunnable2 clears
 * pending and records the attached sticky view and its item id.
 */
public final class StickyController {
    /** Set when items were removed from the adapter. */
    public boolean dirty;
    /** Set while an attach of the sticky view is scheduled. */
    public boolean pending;
    /** The sticky view last attached to the container. */
    public View stickyView;
    /** Stable id of the item the sticky view shows; Long.MAX_VALUE when there is none. */
    public long stickyId;
}
