package unnamed;

/**
 * How the play queue moves when a route is unselected; MdxRouteStatus.getCapabilities returns it and
 * RouteStateBuilder requires one before building UnselectedRouteProperties.
 * The tree names only DEFAULT (the fallback when no pending config matches), so only it is declared.
 */
public enum QueueTransferType {
  DEFAULT
}
