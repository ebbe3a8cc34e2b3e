/*
 * Holds one shared PendingListProvider, created at class initialization; it still returns a fresh
 * list on each get().
 */
package unnamed;

public final class PendingListSingleton {
    public static final PendingListProvider pendingListFactory;

    static {
        pendingListFactory = new PendingListProvider();
    }
}
