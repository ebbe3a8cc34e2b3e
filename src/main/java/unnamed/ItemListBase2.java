/*
 * Wraps a message holding a repeated field of ItemTable4-shaped entries and gives count and
 * indexed access to it. Both accessors call ensureItemsLoaded first. That method fills an
 * ArrayList of ItemValue wrappers through getRepeatedMessages(8, ...) and publishes it in an
 * AtomicReference that every thread reads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

// Message
public class ItemListBase2 extends UpbBaseMessage implements HasEntries {
    final AtomicReference items = new AtomicReference();

    @Override
    public final int getEntryCount() {
        ensureItemsLoaded();
        return ((ArrayList) items.get()).size();
    }

    @Override
    protected final void prepareForSerialization() {
    }

    @Override
    public final ItemBase4 getEntryAt(int n) {
        ensureItemsLoaded();
        // The index is not checked here, so an out-of-range n throws from ArrayList.get.
        return (ItemValue) ((ArrayList) items.get()).get(n);
    }

    // Loads the repeated field once; concurrent callers keep the first published list
    final void ensureItemsLoaded() {
        AtomicReference local = items;
        if (local.get() != null) return;
        ArrayList loaded = getRepeatedMessages(8, ItemTable4.itemTable, new ItemFactory4());
        do {
            // If another thread publishes first, compareAndSet fails and this list is dropped; the
            // loop ends once the reference is non-null.
            if (local.compareAndSet(null, loaded)) return;
        } while (local.get() == null);
    }

    public ItemListBase2(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public ItemListBase2() {
        super(UpbMessage.a(ItemListTable2.itemListTable,
                new UpbArena(UpbArena.jniNewInstance())));
    }
}
