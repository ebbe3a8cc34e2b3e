/*
 * Holds one shared SetHolderProvider, created when the class is initialized.
 */
package unnamed;

public final class SetHolderFactory {
    public static final SetHolderProvider factory;

    static {
        factory = new SetHolderProvider();
    }
}
