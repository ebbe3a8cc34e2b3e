/*
 * Provider whose get() builds a new SyncStateHolder on every call.
 */
package unnamed;

public final class SyncStateProvider implements Provider2 {
    @Override // Provider2
    public final Object get() {
        return new SyncStateHolder();
    }
}
