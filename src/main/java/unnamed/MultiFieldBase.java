/*
 * Wraps a native message laid out by MultiFieldTables and reads its message-typed fields on first
 * use. Each getter checks a has-bit in the byte at address + 8 or + 9. It then reads the child
 * pointer at a debug-dependent offset and wraps it with that field's mini-table and this message's
 * arena. The wrapper is cached in a volatile field, and an absent field yields a shared default
 * instance. getCaseNumber maps a stored int to 1..3.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

/**
 * A message whose submessage fields are read lazily from native memory.
 */
public class MultiFieldBase extends UpbBaseMessage implements ExtensionMessage7 {

    public volatile PartialMessage groupValue;

    public volatile SubmessageBaseMessage firstSubmessage;

    public volatile SubmessageBaseMessage secondSubmessage;

    public volatile SubmessageBaseMessage thirdSubmessage;

    public volatile FirstPart partField;

    /**
     * Filled by getDefaultBlock; while the has-bit is clear it stays null, so every call checks
     * native memory again.
     */
    public volatile DefaultBlock defaultBlock;

    public volatile LinkedMessage lazyLinks;

    public MultiFieldBase() {
        super(UpbMessage.a(MultiFieldTables.table, new UpbArena(UpbArena.jniNewInstance())));
        new AtomicReference<>();
    }

    @Override
    protected final void prepareForSerialization() {}

    public final DefaultBlock getDefaultBlock() {
        // Only read the field when its has-bit is set.
        if (defaultBlock == null && (Memory.peekByte(this.address + 9L) & 0x40) != 0) {
            // The slot is at 96 in the debug layout and at 64 otherwise; has-bit 0x40 of byte 9
            // guards it.
            int offset = true == debug ? 96 : 64;
            UpbMiniTable table = BlockMiniTables.miniTable;
            long fieldAddress = this.address + offset;
            // With UnsafeMemory.c the full 64-bit pointer is read; otherwise a 32-bit int is read
            // and widened to long.
            long pointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
            UpbArena arena = message.c;
            // The child wrapper shares this message's arena object rather than getting a new one.
            UpbMessage child = new UpbMessage(pointer, table, arena);
            defaultBlock = new DefaultBlock(child);
        }
        // An absent field returns the shared DefaultHolder3.DEFAULT instead of null, and nothing
        // is cached.
        return defaultBlock == null ? DefaultHolder3.DEFAULT : defaultBlock;
    }

    public final FirstPart getPartField() {
        // Has-bit 0x20 of byte 9; the slot is at 88 with debug and at 60 without, decoded with
        // PlainTables' layout.
        if (partField == null && (Memory.peekByte(this.address + 9L) & 0x20) != 0) {
            int offset = true == debug ? 88 : 60;
            UpbMiniTable table = PlainTables.table;
            long fieldAddress = this.address + offset;
            long pointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
            UpbArena arena = message.c;
            UpbMessage child = new UpbMessage(pointer, table, arena);
            partField = new FirstPart(child);
        }
        return partField == null ? FirstPartHolder.defaultInstance : partField;
    }

    public final SubmessageBaseMessage getFirstSubmessage() {
        // This is the only getter that reads byte 8, where its has-bit is the top bit, 0x80; its
        // slot is at 64 with debug and 36 without.
        if (firstSubmessage == null && (Memory.peekByte(this.address + 8L) & 0x80) != 0) {
            int offset = true == debug ? 64 : 36;
            UpbMiniTable table = SubmessageTables.table;
            long fieldAddress = this.address + offset;
            long pointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
            UpbArena arena = message.c;
            UpbMessage child = new UpbMessage(pointer, table, arena);
            firstSubmessage = new SubmessageBaseMessage(child);
        }
        return firstSubmessage == null ? DefaultSubmessageHolder.defaultInstance : firstSubmessage;
    }

    public final SubmessageBaseMessage getSecondSubmessage() {
        // Has-bit 0x04 of byte 9; the slot is at 72 with debug and at 48 without.
        if (secondSubmessage == null && (Memory.peekByte(this.address + 9L) & 0x04) != 0) {
            int offset = true == debug ? 72 : 48;
            UpbMiniTable table = SubmessageTables.table;
            long fieldAddress = this.address + offset;
            long pointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
            UpbArena arena = message.c;
            UpbMessage child = new UpbMessage(pointer, table, arena);
            secondSubmessage = new SubmessageBaseMessage(child);
        }
        return secondSubmessage == null ? DefaultSubmessageHolder.defaultInstance : secondSubmessage;
    }

    public final SubmessageBaseMessage getThirdSubmessage() {
        // Has-bit 0x08 of byte 9; the slot is at 80 or 52. All three submessage getters share
        // SubmessageTables and the same default instance.
        if (thirdSubmessage == null && (Memory.peekByte(this.address + 9L) & 0x08) != 0) {
            int offset = true == debug ? 80 : 52;
            UpbMiniTable table = SubmessageTables.table;
            long fieldAddress = this.address + offset;
            long pointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
            UpbArena arena = message.c;
            UpbMessage child = new UpbMessage(pointer, table, arena);
            thirdSubmessage = new SubmessageBaseMessage(child);
        }
        return thirdSubmessage == null ? DefaultSubmessageHolder.defaultInstance : thirdSubmessage;
    }

    public final int getCaseNumber() {
        // Unlike the pointer slots, the debug offset here is the smaller one: 20 with debug, 24
        // without.
        int offset = true == debug ? 20 : 24;

        int val = Memory.peekInt(this.address + offset, false);

        // Stored values 0..2 map to 1..3; anything else falls back to 1.
        int caseNumber = 0;
        // For example, a stored 2 returns 3, while a stored 7 or -1 leaves caseNumber at 0 and so
        // returns 1.
        if (val == 0) {
            caseNumber = 1;
        } else if (val == 1) {
            caseNumber = 2;
        } else if (val == 2) {
            caseNumber = 3;
        }
        return caseNumber != 0 ? caseNumber : 1;
    }

    public MultiFieldBase(UpbMessage m) {
        super(m);
        new AtomicReference<>();
    }
}
