/*
 * Reads a native message in place: a presence bit and a pointer give a lazily wrapped
 * ItemMessage8, and an int tag gives a kind number. Offsets depend on the inherited debug flag,
 * and the wrapper is cached in a volatile field so later calls skip the native read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class ItemOneofMessage extends UpbBaseMessage implements ExtensionMessage7 {
    /**
     * The no-arg form allocates an empty message in a fresh arena, laid out by
     * OptionsMiniTable.table.
     */
    public ItemOneofMessage() {
        super(UpbMessage.a(OptionsMiniTable.table,
            new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {   }

    public final ItemMessage8 getItem() {
        ItemMessage8 item;
        if (cachedItem == null) {
            // presence bit 0x04 marks the item as set
            if ((Memory.peekByte(address + 8) & 4) != 0) {
                // The pointer slot is at 24 with debug and 20 without; UnsafeMemory.c chooses a
                // 64-bit or a 32-bit read of it.
                long field32 = address + (debug ? 24 : 20);
                long pointer = UnsafeMemory.c ? Memory.peekLong(field32, false) : Memory.peekInt(field32, false);
                item = new ItemMessage8(new UpbMessage(pointer,
                        ContainerMiniTable2.TABLE, message.c));
                cachedItem = item;
            } else {
                item = null;
            }
        } else {
            item = cachedItem;
        }
        return item;
    }

    public final boolean hasItem() {
        // A cached wrapper counts as present without any read of native memory.
        return cachedItem != null ||
            (Memory.peekByte(address + 8) & 4) != 0;
    }

    public final int getKind() {
        int result;
        // This tag sits at 20 with debug and 24 without, the reverse of the pointer slot. Tags 0
        // to 3 map to 1 to 4, and any other tag, such as 7, also gives 1, so 1 stands for both tag
        // 0 and unknown tags.
        int tag = Memory.peekInt(address + (debug ? 20 : 24), false);
        switch (tag) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 4;
                break;
            default:
                result = 1;
        }
        return result;
    }

    volatile ItemMessage8 cachedItem;

    public ItemOneofMessage(UpbMessage message) {
        super(message);
    }
}
