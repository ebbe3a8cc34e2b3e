package unnamed;

/**
 * The notification client's registry, bound once and passed to the Chime executors and account
 * helpers. Callers read the client id from it to match notifications posted by this client.
 */
public interface AccountRegistry {
    String clientId();
}
