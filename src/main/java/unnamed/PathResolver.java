package unnamed;

/**
 * Resolves storage paths for a client builder.
 */
public class PathResolver {
}
