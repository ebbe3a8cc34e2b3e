/*
 * Holds one shared EmptyListenerProvider, created when the class initializes.
 */
package unnamed;

public final class EmptyListenerProviderHolder {
    public static final EmptyListenerProvider PROVIDER = new EmptyListenerProvider();
}
