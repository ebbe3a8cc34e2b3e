/*
 * Uses ListBase's flush scheme for the ListMiniTablesB layout. Dirty items are written back before
 * serialization: an empty list writes zero at message.a + 8, and a non-empty one goes to
 * setMapEntries. The offset is fixed, and no field check runs at class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class ListBaseB extends UpbBaseMessage implements ExtensionMessage7 {
    public final AtomicReference items = new AtomicReference<>();
    /**
     * Cleared by flush; flush needs items to hold a list whenever this is set.
     */
    public boolean dirty = false;

    public ListBaseB() {
        super(UpbMessage.a(ListMiniTablesB.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {
        flush();
    }

    public void flush() {
        if (!dirty) return;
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

    public ListBaseB(UpbMessage message) {
        super(message);
    }

}
