/*
 * A Provider2 that builds a fresh ListenerRegistry on every get call.
 */
package unnamed;

public final class NewListenerRegistryFactory implements Provider2 {

    @Override
    public final Object get() {
        return new ListenerRegistry();
    }
}
