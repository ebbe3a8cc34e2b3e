package unnamed;

/**
 * The network transport image clients are built with; {@link RequestHandler} is one (BaseClient
 * takes the transport as its RequestHandler).
 */
public interface HttpTransport {
}
