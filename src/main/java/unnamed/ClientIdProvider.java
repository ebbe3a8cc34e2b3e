package unnamed;

/**
 * Implemented by an application context that carries a client id for the cast operations.
 */
public interface ClientIdProvider {
    Integer getClientId();
}
