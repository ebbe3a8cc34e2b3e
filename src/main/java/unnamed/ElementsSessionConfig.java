package unnamed;

/**
 * The config that ElementsSessionProvider takes from its delegating provider and ElementsSessionHolder
 * keeps. What it holds appears nowhere in the tree; no reader uses a member of it.
 */
public interface ElementsSessionConfig {
}
