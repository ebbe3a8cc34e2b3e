package unnamed;

import android.view.ViewTreeObserver;

/**
 * Holds a global layout listener and the observer it was registered on. LayoutListenerDetacher
 * removes the listener from this observer when the anchor view detaches, replacing a dead
 * observer with the view's current one first.
 */
public class LayoutListenerOwner {
    /** The observer the layout listener was added to, or null when none was stored. */
    public ViewTreeObserver viewTreeObserver;

    /** The listener removed from viewTreeObserver on detach. */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
