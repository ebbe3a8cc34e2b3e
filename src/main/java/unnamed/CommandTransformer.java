package unnamed;

/**
 * Transforms a resolved command before EndpointResolver caches it. It may receive null (nothing
 * resolved), and a null result leaves the cache unset.
 */
public interface CommandTransformer {
    Object apply(Object command);
}
