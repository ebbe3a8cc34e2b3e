/*
 * Creates a new, empty ClientContextRegistry on every get call.
 */
package unnamed;

public final class ClientContextRegistryFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ClientContextRegistry();
    }
}
