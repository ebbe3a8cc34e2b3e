/*
 * Reads a native message at this.address field by field: presence bits in the bytes at offsets 8
 * and 9, booleans at 10 and 11, and enum ints and child pointers at offsets that shift when debug
 * is set. Seven getters each wrap a child once its bit is set and cache the wrapper in a volatile
 * field. Seven boolean checks read the same cache or bit, so each is true exactly when its paired
 * getter returns non-null. The two enum getters shift stored ordinals so results start at 1.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class RootRecord extends UpbBaseMessage implements PathValue {
    /**
     * A cache, once set, is returned as is without rereading memory, even if the native bit later
     * changes.
     */
    volatile ContentRecord content;
    volatile ElementSubMessage overlay;
    volatile ShortMessageWrapper fill;
    volatile MenuRecordView decoration;
    volatile ChildMessage4 primary;
    volatile ChildMessage4 secondary;
    volatile ChildMessage4 tertiary;

    /**
     * Allocates a new RootTable3.miniTable message in a newly built UpbArena object; DefaultRoot
     * uses this path.
     */
    public RootRecord() {
        super(UpbMessage.a(RootTable3.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public RootRecord(UpbMessage upbMsg) {
        super(upbMsg);
    }

    @Override
    protected final void prepareForSerialization() {
    }

    @Override
    public final MenuRecord getTransform() {
        MenuRecordView _f;
        if ((_f = this.decoration) == null) {
            // This child's bit is in byte 9, not byte 8: e.g. 0x02 there reads the pointer at
            // address+40, or at +64 with debug.
            if ((Memory.peekByte(this.address + 9L) & 2) != 0) {
                int offset = debug ? 64 : 40;
                UpbMiniTable mt = MenuTable.miniTable;
                long read = this.address + offset;
                // With UnsafeMemory.c true an 8-byte pointer is read; with it false, 4 bytes are
                // read and sign-extended to long. Every child getter here does the same.
                long ptr = UnsafeMemory.c ? Memory.peekLong(read, false) : Memory.peekInt(read, false);
                // The child is given the arena from message.c, not a new one.
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(ptr, mt, arena);
                _f = new MenuRecordView(sub);
                this.decoration = _f;
            } else {
                // Absent: nothing is cached, so a later call rechecks the bit.
                _f = null;
            }
        }
        return _f;
    }

    @Override
    public final MessageBase9 getStyle() {
        ShortMessageWrapper _f;
        if ((_f = this.fill) == null) {
            // Bit 2 of byte 8 is also what isStroked checks; e.g. a flag byte of 0x06 sets both
            // this bit and getMetadata's bit 4.
            if ((Memory.peekByte(this.address + 8L) & 2) != 0) {
                int offset = debug ? 24 : 16;
                UpbMiniTable mt = MiniTableHolderThree2.table;
                long read = this.address + offset;
                long ptr = UnsafeMemory.c ? Memory.peekLong(read, false) : Memory.peekInt(read, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(ptr, mt, arena);
                _f = new ShortMessageWrapper(sub, 0);
                this.fill = _f;
            } else {
                _f = null;
            }
        }
        return _f;
    }

    @Override
    public final BaseMessage9 getEnd() {
        ChildMessage4 _f;
        if ((_f = this.secondary) == null) {
            // Bit 0x40 of byte 8; a flag byte of 0x60 sets both this bit and getStart's 0x20.
            if ((Memory.peekByte(this.address + 8L) & 0x40) != 0) {
                int offset = debug ? 48 : 28;
                // getStart, getEnd and getControl all wrap with ChildMiniTableHolder.table and
                // differ only in bit and offset.
                UpbMiniTable mt = ChildMiniTableHolder.table;
                long read = this.address + offset;
                long ptr = UnsafeMemory.c ? Memory.peekLong(read, false) : Memory.peekInt(read, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(ptr, mt, arena);
                _f = new ChildMessage4(sub, 0);
                this.secondary = _f;
            } else {
                _f = null;
            }
        }
        return _f;
    }

    @Override
    public final boolean isFilled() {
        // Any nonzero byte at address+11 gives true, e.g. 0x02. No presence bit is checked, and
        // the offset ignores debug.
        return Memory.peekByte(this.address + 11L) != 0;
    }

    @Override
    public final BaseMessage9 getControl() {
        ChildMessage4 _f;
        if ((_f = this.tertiary) == null) {
            // peekByte is signed, so a stored 0x80 reads as -128; that sign-extends to an int
            // whose low byte still passes the 0x80 mask.
            if ((Memory.peekByte(this.address + 8L) & 0x80) != 0) {
                int offset = debug ? 56 : 32;
                UpbMiniTable mt = ChildMiniTableHolder.table;
                long read = this.address + offset;
                long ptr = UnsafeMemory.c ? Memory.peekLong(read, false) : Memory.peekInt(read, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(ptr, mt, arena);
                _f = new ChildMessage4(sub, 0);
                this.tertiary = _f;
            } else {
                _f = null;
            }
        }
        return _f;
    }

    @Override
    public final boolean isHidden() {
        ChildMessage4 _f;
        // Paired with getEnd: true if a wrapper is cached or bit 0x40 is set.
        return (_f = this.secondary) != null
            || (Memory.peekByte(this.address + 8L) & 0x40) != 0;
    }

    @Override
    public final boolean isSmooth() {
        ElementSubMessage _f;
        // Paired with getBounds through the overlay cache and bit 4 of byte 9.
        return (_f = this.overlay) != null
            || (Memory.peekByte(this.address + 9L) & 4) != 0;
    }

    @Override
    public final int getHeight() {
        // Unknown stored values fall back to 1.
        switch (Memory.peekInt(this.address + (debug ? 16L : 36L), false)) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 1;
        }
    }

    @Override
    public final ContentBase getMetadata() {
        ContentRecord _f;
        if ((_f = this.content) == null) {
            // Bit 4 of byte 8 guards the pointer at address+20, or at +32 with debug.
            if ((Memory.peekByte(this.address + 8L) & 4) != 0) {
                int offset = debug ? 32 : 20;
                UpbMiniTable mt = ContentTable.miniTable;
                long read = this.address + offset;
                long ptr = UnsafeMemory.c ? Memory.peekLong(read, false) : Memory.peekInt(read, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(ptr, mt, arena);
                _f = new ContentRecord(sub);
                this.content = _f;
            } else {
                _f = null;
            }
        }
        return _f;
    }

    @Override
    public final int getWidth() {
        // Unknown stored values fall back to 1.
        switch (Memory.peekInt(this.address + 12L, false)) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 1;
        }
    }

    @Override
    public final boolean isStroked() {
        ShortMessageWrapper _f;
        // Paired with getStyle through fill and bit 2 of byte 8.
        return (_f = this.fill) != null
            || (Memory.peekByte(this.address + 8L) & 2) != 0;
    }

    @Override
    public final boolean isClosed() {
        // Any nonzero byte at address+10 gives true; the offset does not change with debug.
        return Memory.peekByte(this.address + 10L) != 0;
    }

    @Override
    public final BaseMessage9 getStart() {
        ChildMessage4 _f;
        if ((_f = this.primary) == null) {
            // Bit 0x20 of byte 8 guards the pointer at address+24, or at +40 with debug.
            if ((Memory.peekByte(this.address + 8L) & 0x20) != 0) {
                int offset = debug ? 40 : 24;
                UpbMiniTable mt = ChildMiniTableHolder.table;
                long read = this.address + offset;
                long ptr = UnsafeMemory.c ? Memory.peekLong(read, false) : Memory.peekInt(read, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(ptr, mt, arena);
                _f = new ChildMessage4(sub, 0);
                this.primary = _f;
            } else {
                _f = null;
            }
        }
        return _f;
    }

    @Override
    public final boolean isLocked() {
        ChildMessage4 _f;
        // Paired with getStart through primary and bit 0x20.
        return (_f = this.primary) != null
            || (Memory.peekByte(this.address + 8L) & 0x20) != 0;
    }

    @Override
    public final boolean isDashed() {
        ContentRecord _f;
        // Paired with getMetadata through content and bit 4 of byte 8.
        return (_f = this.content) != null
            || (Memory.peekByte(this.address + 8L) & 4) != 0;
    }

    @Override
    public final ElementStyleMessage getBounds() {
        ElementSubMessage _f;
        if ((_f = this.overlay) == null) {
            // Bit 4 of byte 9 guards the pointer at address+44, or at +72 with debug, which is
            // wrapped with ListTables.table.
            if ((Memory.peekByte(this.address + 9L) & 4) != 0) {
                int offset = debug ? 72 : 44;
                UpbMiniTable mt = ListTables.table;
                long read = this.address + offset;
                long ptr = UnsafeMemory.c ? Memory.peekLong(read, false) : Memory.peekInt(read, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(ptr, mt, arena);
                _f = new ElementSubMessage(sub);
                this.overlay = _f;
            } else {
                _f = null;
            }
        }
        return _f;
    }

    @Override
    public final boolean isReversed() {
        ChildMessage4 _f;
        // Paired with getControl through tertiary and bit 0x80.
        return (_f = this.tertiary) != null
            || (Memory.peekByte(this.address + 8L) & 0x80) != 0;
    }

    @Override
    public final boolean isVisible() {
        MenuRecordView _f;
        // Paired with getTransform through decoration and bit 2 of byte 9.
        return (_f = this.decoration) != null
            || (Memory.peekByte(this.address + 9L) & 2) != 0;
    }
}
