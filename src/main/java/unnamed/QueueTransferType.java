package unnamed;

/**
 * How the play queue moves when a route is unselected; MdxRouteStatus.getCapabilities returns it and
 * RouteStateBuilder requires one before building UnselectedRouteProperties.
 * No file in the tree names a constant of it or sets one, so none is declared here.
 */
public enum QueueTransferType {
}
