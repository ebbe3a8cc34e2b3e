package unnamed;

/**
 * Marks the options an API client is created with.
 */
public interface qfn {
}
