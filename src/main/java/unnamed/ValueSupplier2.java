package unnamed;

/**
 * Supplies the value that LazyValue keeps once made.
 */
public interface ValueSupplier2 {
    Object get();
}
