package unnamed;

/**
 * Handler of browse endpoint navigation. Its screen observer drops the pending navigation when the
 * screen is destroyed.
 */
public class BrowseEndpointHandler {
  /** The navigation waiting to run; null when there is none. */
  public Object pendingNavigation;
}
