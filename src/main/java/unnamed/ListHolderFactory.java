/*
 * Holds one shared ListFactory, created when the class is initialized.
 */
package unnamed;

public final class ListHolderFactory {
    public static final ListFactory factory;

    static {
        factory = new ListFactory();
    }
}
