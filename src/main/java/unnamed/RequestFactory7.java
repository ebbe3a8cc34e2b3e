package unnamed;

/**
 * Holds the dependencies it is built from.
 */
public final class RequestFactory7 {
    public final FollowServiceDependencies dependencies;

    public RequestFactory7(FollowServiceDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
