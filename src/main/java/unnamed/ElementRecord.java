/*
 * Reads a native message at this.address: presence bits sit in the byte at offset 8, and child
 * pointers sit at offsets that shift when debug is set. getPalette and getColor each wrap a child
 * on first call if its bit is set and cache it in a volatile field. isVisible and isEnabled check
 * that same cache or bit, so each is true exactly when its getter returns non-null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class ElementRecord extends UpbBaseMessage implements ColorValue {
    volatile EmptyExtMessage footer;
    volatile DerivedMessageWrapper header;

    /**
     * Creates a new MiniTableHolderSeven2.table message in its own newly built UpbArena object.
     */
    public ElementRecord() {
        super(UpbMessage.a(MiniTableHolderSeven2.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ElementRecord(UpbMessage upbMsg) {
        super(upbMsg);
    }

    @Override
    protected final void prepareForSerialization() {
    }

    @Override
    public final boolean isVisible() {
        DerivedMessageWrapper _f;
        // A cached header skips the memory read; otherwise bit 1 decides, e.g. a flag byte of 0x03
        // gives true.
        return (_f = this.header) != null
            || (Memory.peekByte(this.address + 8L) & 1) != 0;
    }

    @Override
    public final boolean isEnabled() {
        EmptyExtMessage _f;
        return (_f = this.footer) != null
            || (Memory.peekByte(this.address + 8L) & 2) != 0;
    }

    @Override
    public final EmptyMessage16 getColor() {
        EmptyExtMessage _f;
        if ((_f = this.footer) == null) {
            // The sub-message is wrapped lazily once its presence bit is set.
            if ((Memory.peekByte(this.address + 8L) & 2) != 0) {
                int offset = debug ? 24 : 16;
                UpbMiniTable mt = NoFieldsMiniTable.table;
                long read = this.address + offset;
                // With UnsafeMemory.c true an 8-byte pointer is read; with it false only 4 bytes
                // are read and sign-extended to long.
                long ptr = UnsafeMemory.c ? Memory.peekLong(read, false) : Memory.peekInt(read, false);
                // The child is given this message's arena from message.c rather than a new one.
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(ptr, mt, arena);
                _f = new EmptyExtMessage(sub);
                this.footer = _f;
            } else {
                // Absent: nothing is cached, so the next call checks the bit again.
                _f = null;
            }
        }
        return _f;
    }

    @Override
    public final MessageWrapperBase getPalette() {
        DerivedMessageWrapper _f;
        if ((_f = this.header) == null) {
            if ((Memory.peekByte(this.address + 8L) & 1) != 0) {
                // With debug false the child pointer is read from address+12, with debug set from
                // address+16.
                int offset = debug ? 16 : 12;
                UpbMiniTable mt = MiniTableHolderSix2.table;
                long read = this.address + offset;
                long ptr = UnsafeMemory.c ? Memory.peekLong(read, false) : Memory.peekInt(read, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(ptr, mt, arena);
                _f = new DerivedMessageWrapper(sub);
                this.header = _f;
            } else {
                _f = null;
            }
        }
        return _f;
    }
}
