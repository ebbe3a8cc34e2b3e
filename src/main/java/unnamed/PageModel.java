package unnamed;

/**
 * The page model MainActivityPeer keeps. MainActivity drops its listener when the activity is
 * destroyed, so the model keeps no reference to the activity's objects.
 */
public final class PageModel {
    /** The listener the model reports to; null when none is set. */
    public Object listener;
}
