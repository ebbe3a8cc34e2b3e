/*
 * Builder for ListBaseB following ListBuilder's scheme. build shares the item list and dirty flag
 * with a new ListMessageB and flushes it. makeMutable either loads the list once through
 * getMessageMap at offset 8 with ChoiceFactory or, after a build, swaps in a private copy. flush
 * calls copyMessage once after a build and then writes the list at message.a + 8.
 */
package unnamed;

import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class ListBuilderB extends ListBaseB implements ExtensionMessage7 {

    private boolean built = false;
    /**
     * While true, the next makeMutable copies the list instead of loading it; without that copy,
     * builder edits would change the list the built ListMessageB holds.
     */
    private boolean copying = false;

    public final ListMessageB build() {
        if (built) {
            copyMessage();
        }
        else {
            built = true;
        }

        ListMessageB value = new ListMessageB(message);
        AtomicReference aRItems = items;
        if (aRItems.get() != null) {
            value.items.set((ArrayList) aRItems.get());
            value.dirty = dirty;
            copying = true;
        }
        // Flushing here writes the shared items into the new message before it is returned.
        value.flush();
        return value;
    }

    public final void makeMutable() {
        AtomicReference aRItems = items;
        if (!copying) {
            if (aRItems.get() == null) {
                // Offset 8 matches the fixed slot flush clears for an empty list.
                ArrayList res = getMessageMap(8, ChoiceMiniTables.miniTable, new ChoiceFactory());

                // Publish the list unless another thread already did.
                while (!aRItems.compareAndSet(null, res) && (aRItems.get() == null))
                    ;
            }
        } else {
            aRItems.set(new ArrayList((Collection) aRItems.get()));
            copying = false;
        }
    }

    @Override
    public final void flush() {
        if (!dirty) return;
        // built is cleared first, so only the first dirty flush after a build calls copyMessage.
        if (built) {
            built = false;
            copyMessage();
        }
        if (((ArrayList) items.get()).isEmpty()) {
            long fieldAddr = message.a + 8L;
            if (UnsafeMemory.c) {
                Memory.pokeLong(fieldAddr, 0L, false);
            } else {
                Memory.pokeInt(fieldAddr, 0, false);
            }
        } else {
            setMapEntries((ArrayList) items.get());
        }
        dirty = false;
    }
}
