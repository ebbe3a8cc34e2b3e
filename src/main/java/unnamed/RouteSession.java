package unnamed;

/**
 * A media-route session; SessionSelector maps one to the stream that events() returns.
 */
public interface RouteSession {
    Object events();
}
