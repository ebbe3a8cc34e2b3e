/*
 * Each get() returns a new, empty PendingList, so calls never share an instance.
 */
package unnamed;

public final class PendingListProvider implements Provider2 {
    @Override
    public final Object get() {
        return new PendingList();
    }
}
