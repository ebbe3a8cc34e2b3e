/*
 * Exposes one shared SyncStateProvider instance as a static field.
 */
package unnamed;

public final class SyncStateModule {
    public static final SyncStateProvider provider = new SyncStateProvider();
}
