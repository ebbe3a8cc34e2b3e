/*
 * Wraps a native message with one optional nested sub-message. Bit 0x01 of the byte at offset 8
 * marks it present, and on first access its pointer is wrapped with NestedMiniTable.table and kept
 * in the volatile nested field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class NestedHolder extends UpbBaseMessage implements ExtensionMessage7 {
    public NestedHolder() {
        super(UpbMessage.a(RecordMiniTables.TABLE,
            new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {   }

    public final NestedRecord getNested() {
        NestedRecord result;
        if (nested == null) {
            if ((Memory.peekByte(address + 8) & 1) != 0) {
                // The pointer slot is at 16 with debug and 12 without; UnsafeMemory.c chooses a
                // 64-bit or a 32-bit read.
                long field32 = address + (this.debug ? 16 : 12);
                long pointer = UnsafeMemory.c ? Memory.peekLong(field32, false) : Memory.peekInt(field32, false);
                result = new NestedRecord(new UpbMessage(pointer,
                        NestedMiniTable.table, message.c));
                nested = result;
            } else {
                result = null;
            }
        } else {
            result = nested;
        }
        return result;
    }
    public volatile NestedRecord nested;

    public NestedHolder(UpbMessage message) {
        super(message);
    }
}
