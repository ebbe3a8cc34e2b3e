/*
 * Holds one shared SetHolderFactory, created when the class is initialized.
 */
package unnamed;

public final class SetHolderFactories {
    public static final SetHolderFactory FACTORY = new SetHolderFactory();
}
