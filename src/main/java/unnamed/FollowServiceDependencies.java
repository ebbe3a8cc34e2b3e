package unnamed;

/**
 * Built from three sources, in order. No caller reads them back, so it keeps none.
 */
public final class FollowServiceDependencies {
    public FollowServiceDependencies(InjectProvider firstSource, InjectProvider secondSource, InjectProvider thirdSource) {
    }
}
