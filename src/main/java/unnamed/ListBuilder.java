/*
 * Builder for ListBase that shares its item list with the PlainListMessage it builds. build passes
 * the list and dirty flag to the new message, flushes it and sets copying. The next makeMutable
 * then swaps in a fresh ArrayList copy, so later builder edits do not reach the built message.
 * flush calls copyMessage once after a build before writing.
 */
package unnamed;

import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class ListBuilder extends ListBase implements ExtensionMessage7 {
    /**
     * Set by the first build; while set, build calls copyMessage, and the next dirty flush does so
     * once and clears it.
     */
    private boolean built = false;
    /**
     * True while the built message may hold the builder's list; makeMutable clears it after
     * copying.
     */
    private boolean copying = false;

    public final PlainListMessage build() {
        if (built) {
            copyMessage();
        } else {
            built = true;
        }
        PlainListMessage list = new PlainListMessage(message);
        AtomicReference items = this.items;
        if (items.get() != null) {
            list.items.set((ArrayList) items.get());
            list.dirty = dirty;
            copying = true;
        }
        // The new message is flushed, so the builder's own dirty flag stays set.
        list.flush();
        return list;
    }

    public final void makeMutable() {
        AtomicReference items = this.items;
        if (!copying) {
            if (items.get() == null) {
                // Builds the starting list through getMessageMap with the same offset flush uses,
                // ChildMiniTables' table and a ChildMessageListFactory.
                ArrayList res = getMessageMap(true != debug ? 12 : 32, ChildMiniTables.miniTable, new ChildMessageListFactory());
                // Publish the list unless another thread already did.
                while (!items.compareAndSet(null, res) && (items.get() == null))
                    ;
            }
        } else {
            // The copy is made from the list the built message keeps, and only the builder
            // switches to it.
            items.set(new ArrayList((Collection) items.get()));
            copying = false;
        }
    }

    @Override
    public final void flush() {
        if (!dirty) return;
        if (built) {
            built = false;
            copyMessage();
        }
        if (((ArrayList) items.get()).isEmpty()) {
            int offset = true != debug ? 12 : 32;
            long fieldAddr = message.a + offset;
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
