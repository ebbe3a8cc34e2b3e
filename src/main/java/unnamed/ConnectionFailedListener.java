package unnamed;

/**
 * The connection-failure listener a client builder hands on to the client it builds.
 */
public interface ConnectionFailedListener {
}
