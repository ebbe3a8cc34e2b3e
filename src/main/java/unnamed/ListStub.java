package unnamed;

/**
 * The object {@link StatefulProvider} (shared as ClientFactories.FACTORY) creates anew on every
 * get(). No caller in the tree reads or calls anything on it, so it is written with no members:
 * callers get the type.
 */
public class ListStub {
}
