package unnamed;

/**
 * The ad video endpoint that AdVideoEndpointValue wraps for lookup by its wrapper class. No caller
 * reads a member of it yet.
 */
public final class AdVideoEndpoint {
}
