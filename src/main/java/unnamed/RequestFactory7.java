package unnamed;

/**
 * Built from a FollowServiceDependencies. No caller reads it back, so it keeps none.
 */
public final class RequestFactory7 {
    public RequestFactory7(FollowServiceDependencies dependencies) {
    }
}
