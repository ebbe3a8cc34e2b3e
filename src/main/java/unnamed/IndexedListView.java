package unnamed;

import androidx.collection.ArraySet;

public final class IndexedListView extends RemovableIndexIterator {
    final ArraySet listeners;

    public IndexedListView(ArraySet listeners)
    {
        // The size is read once here; removals go through removeAt on the shared ArraySet.
        super(listeners.size());
        this.listeners = listeners;
    }

    @Override
    protected final Object elementAt(int index)
    {
        return this.listeners.valueAt(index);
    }

    @Override
    protected final void removeAt(int index)
    {
        this.listeners.removeAt(index);
    }
}
