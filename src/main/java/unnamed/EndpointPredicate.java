package unnamed;

/**
 * Yes/no test applied to an EndpointResolver.
 */
public interface EndpointPredicate {
    boolean matches(EndpointResolver endpoint);
}
