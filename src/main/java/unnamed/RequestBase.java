/*
 * Wraps a native message laid out by RequestTable.requestTable and lazily exposes two submessage
 * fields typed by SubTables.table. Each getter checks its presence bit in the byte at address + 8.
 * If set, it reads the child pointer at an offset chosen by the debug flag, wraps it in this
 * message's arena, and caches the wrapper. Absent fields return EmptyDefaults.defaultInstance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class RequestBase extends UpbBaseMessage implements ExtensionMessage7
{
    public volatile BaseMessage3Submessage secondItem;
    public volatile PartialMessage extra;
    public volatile BaseMessage3Submessage firstItem;

    /**
     * Allocates a new arena and an empty request message; RequestMessage's no-argument constructor
     * goes through here.
     */
    public RequestBase() {
        super(UpbMessage.a(RequestTable.requestTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {
    }

    public RequestBase(final UpbMessage m) {
        super(m);
    }

    public final BaseMessage3Submessage getSecondItem() {
        // Presence bit 4 in the has-bits byte at offset 8
        if (this.secondItem == null && (Memory.peekByte(this.address + 8L) & 4) != 0) {
            // Slot at 72 with debug set, 20 otherwise; guarded by bit 4.
            final int offset = RequestBase.debug ? 72 : 20;
            final UpbMiniTable table = SubTables.table;
            final long address = this.address + offset;
            // Reads 8 bytes when UnsafeMemory.c is true, else 4 bytes widened to long.
            final long childPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
            final UpbArena arena = this.message.c;
            final UpbMessage childMessage = new UpbMessage(childPointer, table, arena);
            this.secondItem = new BaseMessage3Submessage(childMessage);
        }
        // Example: a has-bits byte of 0x02 makes getFirstItem wrap a child while this getter
        // returns the default, uncached, so a later call rechecks bit 4.
        return (this.secondItem == null) ? EmptyDefaults.defaultInstance : this.secondItem;
    }

    public final BaseMessage3Submessage getFirstItem() {
        // Presence bit 2 in the has-bits byte at offset 8
        if (this.firstItem == null && (Memory.peekByte(this.address + 8L) & 2) != 0) {
            // Slot at 64 with debug set, 16 otherwise.
            final int offset = RequestBase.debug ? 64 : 16;
            final UpbMiniTable table = SubTables.table;
            final long address = this.address + offset;
            final long childPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
            final UpbArena arena = this.message.c;
            final UpbMessage childMessage = new UpbMessage(childPointer, table, arena);
            this.firstItem = new BaseMessage3Submessage(childMessage);
        }
        return (this.firstItem == null) ? EmptyDefaults.defaultInstance : this.firstItem;
    }
}
