/*
 * Holds one shared CommandEntityModelSupplier, created at class initialization, that hands out the
 * entity codec.
 */
package unnamed;

public final class CommandEntityModelHolder {
    public static final CommandEntityModelSupplier provider;

    static {
        CommandEntityModelSupplier supplier = new CommandEntityModelSupplier();
        provider = supplier;
    }
}
