/*
 * Wraps a native message on payloadTable, with a lazy getter only for the nested field. That
 * getter builds and caches a DefaultMessage4 from the pointer at offset 28 (40 when debug) when
 * has-bit 0x10 at offset 8 is set, using MessageTablesExt.miniTable and this message's arena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

/**
 * Read-only view. No member keeps a dirty flag, so prepareForSerialization has nothing to write back.
 */
public class PayloadMessage2 extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile SubmessageBaseMessage first;
    public volatile SubmessageBaseMessage second;
    public volatile DefaultMessage4 nested;

    public PayloadMessage2(UpbMessage message) {
        super(message);
    }

    public PayloadMessage2() {
        super(UpbMessage.a(PayloadTableHolder.payloadTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {
    }

    /**
     * Without the has-bit, it returns DefaultMessage4Holder.defaultMessage and leaves nested null,
     * so each call checks the bit again.
     */
    public final DefaultMessage4 getNested() {
        if (nested == null && (Memory.peekByte(this.address + 8L) & 0x10) != 0) {
            int number = debug ? 40 : 28;
            UpbMiniTable table = MessageTablesExt.miniTable;
            long fieldAddress = this.address + number;
            // Reads a 64-bit pointer when UnsafeMemory.c is true and a 32-bit one otherwise.
            long nestedAddress = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
            UpbArena arena = message.c;
            UpbMessage nestedMessage = new UpbMessage(nestedAddress, table, arena);
            nested = new DefaultMessage4(nestedMessage);
        }
        return nested != null ? nested : DefaultMessage4Holder.defaultMessage;
    }
}
