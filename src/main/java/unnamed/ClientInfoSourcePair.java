package unnamed;

/**
 * Holds the client info sources; getPrimary gives the primary {@link ClientInfoSource}.
 */
public interface ClientInfoSourcePair {
    Object getPrimary();
}
