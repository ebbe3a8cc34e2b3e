/*
 * Keeps one ClientContextRegistryFactory, built when the class loads, in a static field.
 */
package unnamed;

public final class ClientContextRegistryHolder {
    public static final ClientContextRegistryFactory factory;

    static {
        factory = new ClientContextRegistryFactory();
    }
}
