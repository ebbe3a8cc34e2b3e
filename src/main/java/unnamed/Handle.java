package unnamed;

/**
 * The handle that HandleHolder keeps. Its users only store it, so it has no members here.
 */
public interface Handle {
}
