package unnamed;

/**
 * Holds the three sources it is given, in order; none is checked for null.
 */
public final class FollowServiceDependencies {
    public final InjectProvider firstSource;
    public final InjectProvider secondSource;
    public final InjectProvider thirdSource;

    public FollowServiceDependencies(InjectProvider firstSource, InjectProvider secondSource, InjectProvider thirdSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }
}
