/*
 * Reads a native message at this.address: presence bits in bytes 8 and 9, raw ints and float bits
 * at fixed low offsets, and later floats and child pointers at offsets that shift with debug.
 * Three getters wrap a child on first call when its bit is set and cache it in a volatile field.
 * isReversed, isVisible and isLocked check that cache or bit, so each is true exactly when its
 * paired getter returns non-null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class ViewRecord extends UpbBaseMessage implements GradientValue {
    /**
     * Once cached, a wrapper is returned without rereading memory, even if the native bit later
     * changes.
     */
    volatile ShortMessageWrapper background;
    volatile ShadowRecord shadow;
    volatile BorderRecord border;

    /**
     * Allocates a new ViewTable2.miniTable message in a newly built UpbArena object; LayoutDefault
     * uses this path.
     */
    public ViewRecord() {
        super(UpbMessage.a(ViewTable2.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ViewRecord(UpbMessage upbMsg) {
        super(upbMsg);
    }

    @Override
    protected final void prepareForSerialization() {
    }

    @Override
    public final boolean isReversed() {
        ShadowRecord _f;
        return (_f = this.shadow) != null
            || (Memory.peekByte(this.address + 8L) & 0x80) != 0;
    }

    @Override
    public final float getWidth() {
        // Bit 2 of byte 8 guards the float at address+16. When the bit is clear, 1.0F is returned
        // without reading that float; when it is set, stored bits 0x40000000 give 2.0F.
        return (Memory.peekByte(this.address + 8L) & 2) != 0 ? Float.intBitsToFloat(Memory.peekInt(this.address + 16L, false)) : 1.0F;
    }

    @Override
    public final int getCount() {
        // Raw int at address+12, with no presence check or debug shift.
        return Memory.peekInt(this.address + 12L, false);
    }

    @Override
    public final boolean isVisible() {
        BorderRecord _f;
        return (_f = this.border) != null
            || (Memory.peekByte(this.address + 8L) & 0x20) != 0;
    }

    @Override
    public final float getX() {
        // Float bits at address+28, next to getY's at +24; neither offset shifts with debug.
        return Float.intBitsToFloat(Memory.peekInt(this.address + 28L, false));
    }

    @Override
    public final float getY() {
        return Float.intBitsToFloat(Memory.peekInt(this.address + 24L, false));
    }

    @Override
    public final float getScale() {
        // From here on the offsets shift with debug: scale is at +40, or at +32 with debug.
        return Float.intBitsToFloat(Memory.peekInt(this.address + (debug ? 32L : 40L), false));
    }

    @Override
    public final int getIndex() {
        return Memory.peekInt(this.address + 20L, false);
    }

    @Override
    public final boolean isLocked() {
        ShortMessageWrapper _f;
        return (_f = this.background) != null
            || (Memory.peekByte(this.address + 9L) & 4) != 0;
    }

    @Override
    public final float getHeight() {
        return Float.intBitsToFloat(Memory.peekInt(this.address + (debug ? 36L : 44L), false));
    }

    @Override
    public final float getAlpha() {
        // Alpha and rotation sit at +56 and +60, but move to +40 and +44 with debug.
        return Float.intBitsToFloat(Memory.peekInt(this.address + (debug ? 40L : 56L), false));
    }

    @Override
    public final float getRotation() {
        return Float.intBitsToFloat(Memory.peekInt(this.address + (debug ? 44L : 60L), false));
    }

    @Override
    public final MessageBase9 getBounds() {
        ShortMessageWrapper _f;
        if ((_f = this.background) == null) {
            // Bit 4 of byte 9 guards the pointer at address+48, or at +64 with debug.
            if ((Memory.peekByte(this.address + 9L) & 4) != 0) {
                int offset = debug ? 64 : 48;
                UpbMiniTable mt = MiniTableHolderThree2.table;
                long read = this.address + offset;
                // With UnsafeMemory.c true an 8-byte pointer is read; with it false, 4 bytes are
                // read and sign-extended to long.
                long ptr = UnsafeMemory.c ? Memory.peekLong(read, false) : Memory.peekInt(read, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(ptr, mt, arena);
                _f = new ShortMessageWrapper(sub, 0);
                this.background = _f;
            } else {
                _f = null;
            }
        }
        return _f;
    }

    @Override
    public final ShadowBase getStyle() {
        ShadowRecord _f;
        if ((_f = this.shadow) == null) {
            // Bit 0x80 is read from a signed byte, yet -128 still passes the mask. The pointer is
            // at +36, or at +56 with debug.
            if ((Memory.peekByte(this.address + 8L) & 0x80) != 0) {
                int offset = debug ? 56 : 36;
                UpbMiniTable mt = ShadowTable.miniTable;
                long read = this.address + offset;
                long ptr = UnsafeMemory.c ? Memory.peekLong(read, false) : Memory.peekInt(read, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(ptr, mt, arena);
                _f = new ShadowRecord(sub);
                this.shadow = _f;
            } else {
                _f = null;
            }
        }
        return _f;
    }

    @Override
    public final boolean isEnabled() {
        // Only bit 0x40 is read here; isLooping is the one that reads byte 10.
        return (Memory.peekByte(this.address + 8L) & 0x40) != 0;
    }

    @Override
    public final boolean isLooping() {
        // With bit 0x40 clear this returns true without reading byte 10; with the bit set, byte 10
        // decides, e.g. 0x40 and 0 give false.
        return (Memory.peekByte(this.address + 8L) & 0x40) == 0
            || Memory.peekByte(this.address + 10L) != 0;
    }

    @Override
    public final BorderBase getTransform() {
        BorderRecord _f;
        if ((_f = this.border) == null) {
            // Bit 0x20 of byte 8 guards the pointer at address+32, or at +48 with debug.
            if ((Memory.peekByte(this.address + 8L) & 0x20) != 0) {
                int offset = debug ? 48 : 32;
                UpbMiniTable mt = BorderOptionTable.miniTable;
                long read = this.address + offset;
                long ptr = UnsafeMemory.c ? Memory.peekLong(read, false) : Memory.peekInt(read, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(ptr, mt, arena);
                _f = new BorderRecord(sub);
                this.border = _f;
            } else {
                _f = null;
            }
        }
        return _f;
    }
}
