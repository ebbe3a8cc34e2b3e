/*
 * Wraps a native upb message with an int, a string and six optional sub-message fields.
 * Sub-message presence lives in bits of the bytes at address + 8 and + 9, and the string uses bit
 * 4 of byte 8. A has-check returns true early once its Java wrapper is cached. Each getter reads a
 * pointer at an offset picked by debug, wraps it with the parent's arena and one of
 * RichItemTable's linked tables, and caches the result in a volatile field. The static block
 * resolves the string field's descriptor once, at class load, and aborts if the native field
 * number disagrees.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

// Message
public class RichItem extends UpbBaseMessage implements HasRecord {
    /**
     * Presence bits per cache: first 1, second 2, third 8, fourth 0x10 and sixth 0x40, all in byte
     * 8; fifth uses bit 1 of byte 9.
     */
    volatile ExtraItem2 sixth;
    volatile SubmessageBaseMessage fifth;
    volatile SubmessageBaseMessage fourth;
    volatile SubmessageBaseMessage third;
    volatile TaggedItem second;
    volatile TaggedItem first;

    /**
     * Decoded title; it stays null while bit 4 of byte 8 is clear, so each call rechecks that bit.
     */
    volatile String name;

    @Override
    public final int getId() {
        // Offset 12 when debug, else 36; in the 32-bit layout 36 lies between the slots at 32
        // and 40.
        int i = debug ? 12 : 36;
        // Passing false to peekInt asks for no byte swap, so the value is read in native order.
        return Memory.peekInt(i + this.address, false);
    }

    @Override
    protected final void prepareForSerialization() {
    }

    @Override
    public final String getTitle() {
        if (name == null) {
            if ((Memory.peekByte(this.address + 8) & 4) != 0) {
                // nameDescriptor.number is added to address to reach the string's slot; the
                // descriptor is resolved once in the static block.
                long mask = RichItem.nameDescriptor.number;
                long ptr = mask + address;
                String val = UpbMessageValueUtils.jniConvertToShortString(ptr);
                // A null from the short-string conversion makes the long-string conversion run on
                // the same pointer.
                if (val == null) {
                    val = UpbMessageValueUtils.jniConvertToLongString(ptr);
                }
                // If both conversions return null, name stays null and the next call decodes
                // again.
                name = val;
            }
        }
        return name;
    }

    @Override
    public final boolean isActive() {
        ExtraItem2 sixth1 = sixth;
        if (sixth1 != null) return true;
        // Bit 0x20 of byte 8 is never read by this class.
        return (Memory.peekByte(this.address + 8) & 0x40) != 0;
    }

    @Override
    public final boolean isVisible() {
        SubmessageBaseMessage fifth1 = fifth;
        if (fifth1 != null) return true;
        // Only this field's bit lives in the next byte, at address + 9.
        return (Memory.peekByte(this.address + 9) & 1) != 0;
    }

    @Override
    public final boolean isLocked() {
        SubmessageBaseMessage third1 = third;
        if (third1 != null) return true;
        return (Memory.peekByte(this.address + 8) & 8) != 0;
    }

    @Override
    public final boolean isDeleted() {
        SubmessageBaseMessage fourth1 = fourth;
        if (fourth1 != null) return true;
        return (Memory.peekByte(this.address + 8) & 0x10) != 0;
    }

    @Override
    public final boolean isPublic() {
        TaggedItem first1 = first;
        if (first1 != null) return true;
        return (Memory.peekByte(this.address + 8) & 1) != 0;
    }

    @Override
    public final boolean isArchived() {
        TaggedItem second1 = second;
        if (second1 != null) return true;
        return (Memory.peekByte(this.address + 8) & 2) != 0;
    }

    @Override
    public final BlockView getCreated() {
        // Pointer offsets (debug/other): getParent 32/12, getChild 40/16, getUpdated 48/20,
        // getOwner 56/24, getMeta 72/32 and this getter 80/40.
        SubmessageBaseMessage fifth1 = fifth;
        if (fifth1 == null) {
            if ((Memory.peekByte(this.address + 9) & 1) != 0) {
                int offset = RichItem.debug ? 80 : 40;
                UpbMiniTable table = SubmessageTables.table;
                // The sub-message pointer is 8 or 4 bytes wide depending on the platform
                long peeked = UnsafeMemory.c ? Memory.peekLong(offset + this.address, false) : Memory.peekInt(offset + this.address, false);
                UpbArena arena = message.c;
                UpbMessage msg = new UpbMessage(peeked, table, arena);
                fifth1 = new SubmessageBaseMessage(msg, 0);
                // Racing threads may each build a wrapper; the last volatile write stays cached,
                // and each caller returns the one it built.
                fifth = fifth1;
            }
        }
        return fifth1;
    }

    @Override
    public final BlockView getUpdated() {
        SubmessageBaseMessage view = third;
        if (view == null) {
            if ((Memory.peekByte(this.address + 8) & 8) != 0) {
                int offset = RichItem.debug ? 48 : 20;
                UpbMiniTable table = SubmessageTables.table;
                long peeked = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
                UpbArena arena = message.c;
                UpbMessage msg = new UpbMessage(peeked, table, arena);
                SubmessageBaseMessage newMsg = new SubmessageBaseMessage(msg, 0);
                view = third = newMsg;
            }
        }
        return view;
    }

    @Override
    public final BlockView getOwner() {
        BlockView fourth1 = fourth;
        if (fourth1 == null) {
            if ((Memory.peekByte(this.address + 8) & 0x10) != 0) {
                int offset = RichItem.debug ? 56 : 24;
                UpbMiniTable table = SubmessageTables.table;
                long peeked = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
                UpbArena arena = message.c;
                UpbMessage msg = new UpbMessage(peeked, table, arena);
                SubmessageBaseMessage newMsg = new SubmessageBaseMessage(msg, 0);
                fourth1 = fourth = newMsg;
            }
        }
        return fourth1;
    }

    @Override
    public final TaggedValue getParent() {
        // getParent and getChild wrap with TaggedTable's table as TaggedItem, getMeta uses
        // ExtraTable's, and the other three use SubmessageTables'.
        TaggedValue fi = first;
        if (fi == null) {
            if ((Memory.peekByte(this.address + 8) & 1) != 0) {
                int offset = RichItem.debug ? 32 : 12;
                UpbMiniTable table = TaggedTable.taggedTable;
                long peeked = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
                UpbArena arena = message.c;
                UpbMessage msg = new UpbMessage(peeked, table, arena);
                fi = new TaggedItem(msg);
                first = (TaggedItem) fi;
            }
        }
        return fi;
    }

    @Override
    public final TaggedValue getChild() {
        TaggedItem second1 = second;
        if (second1 == null) {
            if ((Memory.peekByte(this.address + 8) & 2) != 0) {
                int offset = RichItem.debug ? 40 : 16;
                UpbMiniTable table = TaggedTable.taggedTable;
                long peeked = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
                UpbArena arena = message.c;
                UpbMessage msg = new UpbMessage(peeked, table, arena);
                second1 = new TaggedItem(msg);
                second = (TaggedItem) second1;
            }
        }
        return second1;
    }

    @Override
    public final ExtraBase getMeta() {
        ExtraBase sixth1 = sixth;
        if (sixth1 == null) {
            if ((Memory.peekByte(this.address + 8) & 0x40) != 0) {
                int offset = RichItem.debug ? 72 : 32;
                // Only getMeta uses ExtraTable's table, and it returns an ExtraItem2.
                UpbMiniTable table = ExtraTable.extraTable;
                long peeked = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
                UpbArena arena = message.c;
                UpbMessage msg = new UpbMessage(peeked, table, arena);
                sixth1 = new ExtraItem2(msg);
                sixth = (ExtraItem2) sixth1;
            }
        }
        return sixth1;
    }

    public RichItem(UpbMessage upbMessage) {
        super(upbMessage);
    }

    /**
     * Allocates an empty message laid out by RichItemTable's table, in a fresh arena.
     */
    public RichItem() {
        super(UpbMessage.a(RichItemTable.richItemTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    /**
     * Descriptor for field 3, the string that getTitle reads; it is set once in the static block
     * below.
     */
    static final MiniTableField nameDescriptor;

    static {
        // Reading RichItemTable.richItemTable here runs that holder's initializer, so the table
        // and its sub-tables exist before jniGetField is called.
        UpbMiniTable table = RichItemTable.richItemTable;
        MiniTableField num = MiniTableField.fromArray(table.jniGetField(table.b, 3));
        // Any number other than 3 makes class initialization fail with InternalError, and later
        // uses of RichItem then fail as well.
        if (num.value != 3) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        } else {
            nameDescriptor = num;
        }
    }
}
