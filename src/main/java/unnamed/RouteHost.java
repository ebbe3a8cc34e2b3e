package unnamed;

/**
 * Reconnects to a media route; holds whether casting is enabled, which ShouldBufferPredicate reads.
 */
public final class RouteHost {
    public boolean castingEnabled;
}
