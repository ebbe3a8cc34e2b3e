/*
 * Wraps a upb message held in native memory and exposes its submessage fields as Java wrappers
 * built on first read. Each getter tests the field's bit in the presence byte, reads the
 * submessage pointer at a fixed offset that depends on debug, and wraps it with the field's mini
 * table. A built wrapper is cached in a volatile field, while an absent field yields a shared
 * default that is not cached.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class CompositeLazyMessage extends UpbBaseMessage implements ExtensionMessage7 {

    public CompositeLazyMessage() {
        // The no-argument form allocates a new native arena and creates in it a message laid out
        // by CompositeTable.table.
        super(UpbMessage.a(CompositeTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }


    @Override
    protected final void prepareForSerialization() {
    }

    public final SubmessageBaseMessage getLazyA() {
        if (lazyA == null) {
            // The byte at offset 8 holds the presence bits of the fields.
            if ((Memory.peekByte(address + 8) & 32) != 0) {
                // Example: with debug false and a presence byte of 36, 36 & 32 is 32, so the field
                // is present and its pointer is read at address plus 24; with debug true it is
                // read at plus 40.
                int i = true != debug ? 24 : 40;
                UpbMiniTable miniTable = SubmessageTables.table;
                long address = this.address + i;
                long messageAddress = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbMessage message = new UpbMessage(messageAddress, miniTable, this.message.c);
                lazyA = new SubmessageBaseMessage(message);
            }
        }
        // When the bit is clear lazyA stays null, so the caller gets the shared default and the
        // next call tests the bit again.
        return lazyA == null ? DefaultSubmessageHolder.defaultInstance : lazyA;
    }

    public final SubmessageBaseMessage getLazyB() {
        if (lazyB == null) {
            // Same steps as getLazyA, with mask 64 and offsets 28 or 48.
            if ((Memory.peekByte(address + 8) & 64) != 0) {
                int i = true != debug ? 28 : 48;
                UpbMiniTable miniTable = SubmessageTables.table;
                long address = this.address + i;
                long messageAddress = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbMessage message = new UpbMessage(messageAddress, miniTable, this.message.c);
                lazyB = new SubmessageBaseMessage(message);
            }
        }
        return lazyB == null ? DefaultSubmessageHolder.defaultInstance : lazyB;
    }

    public final SubmessageBaseMessage getLazyC() {
        if (lazyC == null) {
            // Mask 128 is the top bit of the presence byte; offsets 32 or 56.
            if ((Memory.peekByte(address + 8) & 128) != 0) {
                int i = true != debug ? 32 : 56;
                UpbMiniTable miniTable = SubmessageTables.table;
                long address = this.address + i;
                long messageAddress = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbMessage message = new UpbMessage(messageAddress, miniTable, this.message.c);
                lazyC = new SubmessageBaseMessage(message);
            }
        }
        return lazyC == null ? DefaultSubmessageHolder.defaultInstance : lazyC;
    }

    public final SubMessage2 getSubMessage() {
        if (subMessage == null) {
            // This field uses mask 4, offsets 20 or 32, and its own mini table and default.
            if ((Memory.peekByte(address + 8) & 4) != 0) {
                int i = true != debug ? 20 : 32;
                UpbMiniTable miniTable = SubMiniTableHolder.table;
                long address = this.address + i;
                long messageAddress = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbMessage message = new UpbMessage(messageAddress, miniTable, this.message.c);
                subMessage = new SubMessage2(message);
            }
        }
        return subMessage == null ? SubMessage2DefaultHolder.DEFAULT : subMessage;
    }

    /**
     * Wraps a message that already exists instead of creating one in a new arena.
     */
    public CompositeLazyMessage(UpbMessage message) {
        super(message);
    }

    /**
     * Each stays null until its getter finds the field present; volatile, so a wrapper set on one
     * thread is seen on others.
     */
    public volatile SubmessageBaseMessage lazyA;
    public volatile SubmessageBaseMessage lazyB;
    public volatile SubmessageBaseMessage lazyC;
    public volatile SubMessage2 subMessage;
    public volatile ModeMessage extra;
    public volatile MessageImpl6 trailer;
    public volatile HeaderMessage header;
}
