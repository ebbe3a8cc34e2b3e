package unnamed;

/**
 * The converter SimpleConverterProvider hands out, a new one on every call. No caller in the tree
 * shows a member of it, so only the type is here.
 */
public final class SimpleConverter {
}
