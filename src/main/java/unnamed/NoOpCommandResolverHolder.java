/*
 * Holds one shared NoOpCommandResolverFactory, created when the class is initialized.
 */
package unnamed;

public final class NoOpCommandResolverHolder {
    public static final NoOpCommandResolverFactory instance = new NoOpCommandResolverFactory();
}
