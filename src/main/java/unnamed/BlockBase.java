/*
 * Wraps a native upb message laid out by BlockTable.blockTable and exposes lazily built wrappers
 * for its submessage fields. Each getter tests a presence bit in the byte at address + 8. If the
 * bit is set, it reads the child pointer at a fixed offset chosen by the debug flag, wraps it with
 * this message's arena, and caches the wrapper in a volatile field. Absent fields yield a shared
 * default instance instead of null, and no getter writes to native memory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class BlockBase extends UpbBaseMessage implements ExtensionMessage7
{
    /**
     * Cached child wrappers: null until the matching getter finds the presence bit set. Once set,
     * the getter returns the cached value without rechecking the bit.
     */
    public volatile ModeListContainer blockThree;
    public volatile ModeListContainer blockOne;
    public volatile ModeListContainer blockTwo;
    public volatile SubmessageBaseMessage styleOne;
    public volatile SubmessageBaseMessage styleTwo;
    public volatile SubmessageBaseMessage styleThree;
    public volatile SubmessageBaseMessage styleFour;

    /**
     * Allocates a fresh arena through UpbArena.jniNewInstance and an empty message for
     * BlockTable.blockTable inside it. Loading BlockTable runs its static initializer first.
     */
    public BlockBase() {
        super(UpbMessage.a(BlockTable.blockTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {
    }

    /**
     * Wraps an existing UpbMessage, such as a child pointer read by a parent's getter.
     */
    public BlockBase(final UpbMessage m) {
        super(m);
    }

    public final ModeListContainer getBlockThree() {
        // Presence bit 4 in the has-bits byte at offset 8
        if (this.blockThree == null && (Memory.peekByte(this.address + 8L) & 4) != 0) {
            // Offset of this field's pointer slot: 40 when debug is set, 20 otherwise.
            final int offset = BlockBase.debug ? 40 : 20;
            final UpbMiniTable table = ListContainerTable.table;
            final long address = this.address + offset;
            // Reads 8 bytes when UnsafeMemory.c is true and 4 otherwise, in native byte order
            // since swap is false. A 4-byte int is sign-extended when widened to long.
            final long childPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
            // The child wrapper gets the UpbArena held by this.message, so parent and child share
            // one arena.
            final UpbArena arena = this.message.c;
            final UpbMessage childMessage = new UpbMessage(childPointer, table, arena);
            // Example: a has-bits byte of 0x05 sets bits 4 and 1, so getBlockThree and getBlockOne
            // build wrappers while getBlockTwo returns the default. Two threads racing here may
            // each build a wrapper for the same pointer; the last volatile write is what stays
            // cached.
            this.blockThree = new ModeListContainer(childMessage);
        }
        final ModeListContainer result;
        if (this.blockThree == null) {
            final int unused = ModeListContainer.defaultValue;
            // Absent field returns the shared EmptyModeHolder instance, never null, and caches
            // nothing, so a later call rechecks the bit.
            result = EmptyModeHolder.defaultInstance;
        } else {
            result = this.blockThree;
        }
        return result;
    }

    public final ModeListContainer getBlockTwo() {
        // Presence bit 2 in the has-bits byte at offset 8
        if (this.blockTwo == null && (Memory.peekByte(this.address + 8L) & 2) != 0) {
            // Slot at 32 with debug set, 16 otherwise; guarded by bit 2.
            final int offset = BlockBase.debug ? 32 : 16;
            final UpbMiniTable table = ListContainerTable.table;
            final long address = this.address + offset;
            final long childPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
            final UpbArena arena = this.message.c;
            final UpbMessage childMessage = new UpbMessage(childPointer, table, arena);
            this.blockTwo = new ModeListContainer(childMessage);
        }
        final ModeListContainer result;
        if (this.blockTwo == null) {
            final int unused = ModeListContainer.defaultValue;
            result = EmptyModeHolder.defaultInstance;
        } else {
            result = this.blockTwo;
        }
        return result;
    }

    public final ModeListContainer getBlockOne() {
        // Presence bit 1 in the has-bits byte at offset 8
        if (this.blockOne == null && (Memory.peekByte(this.address + 8L) & 1) != 0) {
            // Slot at 24 with debug set, 12 otherwise; guarded by bit 1.
            final int offset = BlockBase.debug ? 24 : 12;
            final UpbMiniTable table = ListContainerTable.table;
            final long address = this.address + offset;
            final long childPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
            final UpbArena arena = this.message.c;
            final UpbMessage childMessage = new UpbMessage(childPointer, table, arena);
            this.blockOne = new ModeListContainer(childMessage);
        }
        final ModeListContainer result;
        if (this.blockOne == null) {
            final int unused = ModeListContainer.defaultValue;
            result = EmptyModeHolder.defaultInstance;
        } else {
            result = this.blockOne;
        }
        return result;
    }

    public final SubmessageBaseMessage getStyleThree() {
        // Presence bit 0x80 in the has-bits byte at offset 8
        if (this.styleThree == null && (Memory.peekByte(this.address + 8L) & 0x80) != 0) {
            // Slot at 64 with debug set, 40 otherwise. SubmessageTables.table gives the child's
            // layout, and bit 0x80 is isolated correctly even though peekByte returns a signed
            // byte promoted to int.
            final int offset = BlockBase.debug ? 64 : 40;
            final UpbMiniTable table = SubmessageTables.table;
            final long address = this.address + offset;
            final long childPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
            final UpbArena arena = this.message.c;
            final UpbMessage childMessage = new UpbMessage(childPointer, table, arena);
            this.styleThree = new SubmessageBaseMessage(childMessage);
        }
        // A clear bit returns DefaultSubmessageHolder.defaultInstance without caching it.
        return (this.styleThree == null) ? DefaultSubmessageHolder.defaultInstance : this.styleThree;
    }
}
