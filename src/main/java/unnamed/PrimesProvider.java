package unnamed;

/**
 * The performance-library provider that PrimesProviderFactory hands out. Its users only cast to
 * it, so it has no members here.
 */
public interface PrimesProvider {
}
