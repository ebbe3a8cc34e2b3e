/*
 * Wraps a native upb message that has three optional sub-message fields, giving each a has-check
 * and a lazy getter. Presence is read from bits 1, 2 and 4 of the byte at address + 8, and a
 * cached Java wrapper in a volatile field also counts as present. Each getter reads the
 * sub-message pointer at an offset picked by debug. It wraps that pointer in a UpbMessage with its
 * mini-table and the parent's arena, then caches the wrapper so later calls return the same
 * object. When the bit is clear, the getter returns null and caches nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

// Message
public class ChannelConfig2 extends UpbBaseMessage implements HasFlagsAndSize {
    /**
     * Cached wrapper tied to presence bit 1; it stays null until getSizeInfo first finds that bit
     * set.
     */
    volatile TaggedItem primary;
    volatile SubmessageBaseMessage secondary;
    volatile SubmessageBaseMessage tertiary;

    @Override
    public final boolean isFlagA() {
        SubmessageBaseMessage idx = secondary;
        if (idx != null) return true;
        // With no cached wrapper, the answer comes from the native presence bit 2 alone.
        return (Memory.peekByte(this.address + 8L) & 2) != 0;
    }

    @Override
    protected final void prepareForSerialization() {
    }

    @Override
    public final boolean isFlagB() {
        TaggedItem tg = primary;
        if (tg != null) return true;
        return (Memory.peekByte(this.address + 8L) & 1) != 0;
    }

    @Override
    public final boolean isFlagC() {
        SubmessageBaseMessage idx = tertiary;
        if (idx != null) return true;
        return (Memory.peekByte(this.address + 8L) & 4) != 0;
    }

    @Override
    public final BlockView getIconA() {
        BlockView view = secondary;
        if (view == null && (Memory.peekByte(this.address + 8L) & 2) != 0) {
            // Pointer offsets (debug/other) are 24/16 here, 32/20 in getIconB and 16/12 in
            // getSizeInfo.
            int offset = ChannelConfig2.debug ? 24 : 16;
            UpbMiniTable table = SubmessageTables.table;
            // The sub-message pointer is 8 or 4 bytes wide depending on the platform
            long peeked = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
            UpbArena arena = message.c;
            UpbMessage msg = new UpbMessage(peeked, table, arena);
            // Racing threads may each build a wrapper; the last volatile write stays cached, and
            // each caller returns the one it built.
            view = secondary = new SubmessageBaseMessage(msg, 0);
        }
        return view;
    }

    @Override
    public final BlockView getIconB() {
        BlockView view = tertiary;
        if (view == null && (Memory.peekByte(this.address + 8L) & 4) != 0) {
            int offset = ChannelConfig2.debug ? 32 : 20;
            UpbMiniTable table = SubmessageTables.table;
            long peeked = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
            UpbArena arena = message.c;
            UpbMessage msg = new UpbMessage(peeked, table, arena);
            view = tertiary = new SubmessageBaseMessage(msg, 0);
        }
        return view;
    }

    @Override
    public final TaggedValue getSizeInfo() {
        TaggedValue val = primary;
        if (val == null && (Memory.peekByte(this.address + 8L) & 1) != 0) {
            int offset = ChannelConfig2.debug ? 16 : 12;
            UpbMiniTable table = TaggedTable.taggedTable;
            long peeked = UnsafeMemory.c ? Memory.peekLong(this.address + offset, false) : Memory.peekInt(this.address + offset, false);
            UpbArena arena = message.c;
            UpbMessage msg = new UpbMessage(peeked, table, arena);
            val = primary = new TaggedItem(msg);
        }
        return val;
    }

    /**
     * Allocates an empty message laid out by OneofMiniTables' table, in a new arena of its own.
     */
    public ChannelConfig2() {
        super(UpbMessage.a(OneofMiniTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ChannelConfig2(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
