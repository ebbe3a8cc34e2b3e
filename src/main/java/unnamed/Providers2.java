/*
 * Holds one shared FreshListenerSetProvider instance.
 */
package unnamed;

public final class Providers2 {
    public static final FreshListenerSetProvider FACTORY = new FreshListenerSetProvider();
}
