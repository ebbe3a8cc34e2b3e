package unnamed;

public final class PendingListProvider implements InstanceFactory {
    @Override
    public final Object get() {
        // Returns a new empty list on each call, so no list is shared between callers.
        return new PendingList();
    }
}
