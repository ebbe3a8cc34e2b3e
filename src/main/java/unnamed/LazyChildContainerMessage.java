/*
 * Gives typed, cached access to two sub-messages stored in a native upb message. Each getter
 * checks a presence bit in the byte at address + 8, reads the child pointer at an offset that
 * depends on debug, and wraps it in a BuiltMessage built on this message's arena. That wrapper is
 * cached in a volatile field, and an absent child yields DefaultMessageHolder2.defaultInstance
 * instead of null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class LazyChildContainerMessage extends UpbBaseMessage implements ExtensionMessage7 {

    public LazyChildContainerMessage() {
        super(UpbMessage.a(ContainerMiniTableHolder.table, new UpbArena(UpbArena.jniNewInstance())));
    }


    @Override
    protected final void prepareForSerialization() {
    }

    public final BuiltMessage getFirstChild() {
        if (firstChild == null) {
            // The byte at offset 8 holds the presence bits of the fields.
            if ((Memory.peekByte(address + 8) & 1) != 0) {
                // The first child's pointer is 12 bytes past address, or 24 when debug is true;
                // UnsafeMemory.c picks whether a long or an int is read there.
                int i = true != debug ? 12 : 24;
                UpbMiniTable miniTable = MessageTableAll.table;
                long address = this.address + i;
                long messageAddress = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbMessage message = new UpbMessage(messageAddress, miniTable, this.message.c);
                firstChild = new BuiltMessage(message);
            }
        }
        // Callers never get null: with the bit clear nothing is cached, so each call rechecks the
        // bit and returns the shared default.
        if (firstChild == null) {
            int typeId = StartupConstants.VALUE;
            return DefaultMessageHolder2.defaultInstance;
        }
        return firstChild;
    }

    public final BuiltMessage getSecondChild() {
        if (secondChild == null) {
            // Bit 4 of the same byte marks the second child; its pointer is at 20, or 32 with
            // debug.
            if ((Memory.peekByte(address + 8) & 4) != 0) {
                int i = true != debug ? 20 : 32;
                UpbMiniTable miniTable = MessageTableAll.table;
                long address = this.address + i;
                long messageAddress = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbMessage message = new UpbMessage(messageAddress, miniTable, this.message.c);
                secondChild = new BuiltMessage(message);
            }
        }
        if (secondChild == null) {
            int typeId = StartupConstants.VALUE;
            return DefaultMessageHolder2.defaultInstance;
        }
        return secondChild;
    }

    /**
     * Wraps a native message that already exists, without allocating an arena.
     */
    public LazyChildContainerMessage(UpbMessage message) {
        super(message);
    }

    public volatile BuiltMessage firstChild;
    public volatile BuiltMessage secondChild;
    public volatile BuiltMessage thirdChild;
}
