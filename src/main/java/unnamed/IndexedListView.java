package unnamed;

public final class IndexedListView extends RemovableIndexIterator {
    final ListenerSet listeners;

    public IndexedListView(ListenerSet listeners)
    {
        // The size is read once here; removals go through removeAt on the shared ListenerSet.
        super(listeners.size);
        this.listeners = listeners;
    }

    @Override
    protected final Object elementAt(int index)
    {
        return this.listeners.items[index];
    }

    @Override
    protected final void removeAt(int index)
    {
        this.listeners.removeAt(index);
    }
}
