package unnamed;

/**
 * Gives TimedRequest its result when a short-timeout wait expires; resolve takes the request's
 * construction time in milliseconds.
 */
public interface FallbackResolver {
    String resolve(long startTimeMs);
}
