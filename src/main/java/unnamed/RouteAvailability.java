package unnamed;

/**
 * Whether a media route (cast device) is available. Only its constants are used (comparisons), and
 * the tree names only this one.
 */
public enum RouteAvailability {
  AVAILABLE
}
