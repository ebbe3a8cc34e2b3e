/*
 * Wraps a message whose repeated field is mirrored in a Java list held in items. Edits set dirty,
 * and flush writes them back, either directly or from prepareForSerialization. An empty list
 * writes zero into the field slot; a non-empty one goes to setMapEntries. The static block checks
 * once that the mini-table's field at index 2 reports value 2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class ListBase extends UpbBaseMessage implements ExtensionMessage7 {
    /**
     * Null until a subclass fills it; flush needs it non-null whenever dirty is true.
     */
    public final AtomicReference items = new AtomicReference<>();
    public boolean dirty = false;

    static {
        UpbMiniTable miniTable = ListMiniTables.miniTable;
        int index = 2;
        MiniTableField field = MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, index));
        // Throwing here fails class initialization, so later uses of ListBase get
        // NoClassDefFoundError.
        if (field.value != index) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }

    public ListBase(){
        super(UpbMessage.a(ListMiniTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {
        flush();
    }

    public void flush() {
        if (!dirty) return;
        if (((ArrayList) items.get()).isEmpty()) {
            // With debug false the slot is at message.a + 12, otherwise at + 32, the same offsets
            // ListBuilder passes to getMessageMap.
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

    public ListBase(UpbMessage message) {
        super(message);
    }

}
