/*
 * Wraps a native message whose presence bits are in the byte at offset 8: 0x04 and 0x08 for two
 * child fields, and 0x10 for a tail sub-message. The has-methods answer from a cached wrapper or
 * from the bit, and getTail wraps the tail pointer with DependentMiniTableHolder.table on first
 * use and caches it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class PartsHolder extends UpbBaseMessage implements ExtensionMessage7 {
    /**
     * The no-arg form allocates an empty message in a new arena, laid out by
     * GroupMiniTables.TABLE.
     */
    public PartsHolder() {
        super(UpbMessage.a(GroupMiniTables.TABLE,
            new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {   }

    public final boolean hasRight() {
        return right != null ||
            (Memory.peekByte(address + 8) & 8) != 0;
    }
    public volatile ChildMessage4 right;

    public final boolean hasLeft() {
        return left != null ||
            (Memory.peekByte(address + 8) & 4) != 0;
    }
    public volatile ChildMessage4 left;

    public final ParentMessage getTail() {
        ParentMessage part;
        if (tail == null) {
            if ((Memory.peekByte(address + 8) & 16) != 0) {
                // The tail pointer is at 40 with debug and 28 without; UnsafeMemory.c chooses a
                // 64-bit or a 32-bit read.
                long field32 = address + (this.debug ? 40 : 28);
                long pointer = UnsafeMemory.c ? Memory.peekLong(field32, false) : Memory.peekInt(field32, false);
                part = new ParentMessage(new UpbMessage(pointer,
                        DependentMiniTableHolder.table, message.c));
                tail = part;
            } else {
                part = null;
            }
        } else {
            part = tail;
        }
        return part;
    }
    public volatile ParentMessage tail;

    public PartsHolder(UpbMessage message) {
        super(message);
    }
}
