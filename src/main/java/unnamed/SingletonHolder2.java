/*
 * Holds one shared DefaultProviderFactory, created when the class is initialized.
 */
package unnamed;

public final class SingletonHolder2 {
    public static final DefaultProviderFactory instance = new DefaultProviderFactory();
}
