/*
 * Exposes a native upb message through ViewSix: one boolean read straight from memory and three
 * optional sub-messages wrapped lazily. Presence bits sit in the byte at address + 8: 2 for the
 * header record, 16 for the detail record and 128 for the footer value. Each getter wraps its
 * child pointer once, caches it in a volatile field and returns null while the bit is clear. Each
 * isFlag method except isFlagA reports whether its child is cached or present.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class LazyChildFlaggedMessage extends UpbBaseMessage implements ViewSix {
    volatile ColorRecord headerField;
    volatile TransformRecord detailField;
    volatile AnimationValueMessage footerField;

    // Verify that the native mini table reports the expected field numbers
    static {
        // Fields 1 and 7 must come back with those same numbers; otherwise loading the class
        // throws InternalError, so no instance is ever created against a mismatched table.
        UpbMiniTable upbMiniTable = MessageTables4.TABLE;
        if (MiniTableField.fromArray(upbMiniTable.jniGetField(upbMiniTable.b, 1)).value != 1) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        UpbMiniTable upbMiniTable2 = MessageTables4.TABLE;
        if (MiniTableField.fromArray(upbMiniTable2.jniGetField(upbMiniTable2.b, 7)).value != 7) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }

    public LazyChildFlaggedMessage() {
        super(UpbMessage.a(MessageTables4.TABLE, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {
    }

    @Override
    public final boolean isFlagA() {
        // The whole byte at address + 9, nonzero meaning true; it is not a presence bit and has no
        // cached child.
        return Memory.peekByte(this.address + 9) != 0;
    }

    @Override
    public final boolean isFlagB() {
        // isFlagB goes with getChildG, isFlagC with getChildH and isFlagE with getChildI: each is
        // true if that child is cached or its bit is set.
        if (this.detailField != null || (Memory.peekByte(this.address + 8) & 16) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isFlagC() {
        if (this.headerField != null || (Memory.peekByte(this.address + 8) & 2) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isFlagE() {
        if (this.footerField != null || (Memory.peekByte(this.address + 8) & 128) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final TransformBase getChildG() {
        TransformRecord transform;
        if (this.detailField == null) {
            if ((Memory.peekByte(this.address + 8) & 16) != 0) {
                // The detail pointer is at offset 24, or 72 when debug is true, read as a long or
                // an int as UnsafeMemory.c says.
                int i = 24;
                if (true == debug) {
                    i = 72;
                }
                UpbMiniTable table = TransformTable.miniTable;
                long pointer = this.address + ((long) i);
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                // The wrapper shares this message's arena rather than getting its own.
                UpbArena arena = message.c;
                UpbMessage fromAddress = new UpbMessage(childAddress, table, arena);
                transform = new TransformRecord(fromAddress);
                this.detailField = transform;
            } else {
                // Nothing is cached here, so a later call rechecks the bit.
                transform = null;
            }
        } else {
            transform = this.detailField;
        }
        return transform;
    }

    @Override
    public final ElementMessage2 getChildH() {
        ColorRecord color;
        if (this.headerField == null) {
            if ((Memory.peekByte(this.address + 8) & 2) != 0) {
                // Header pointer: offset 12, or 48 with debug, present under bit 2.
                int i = 12;
                if (true == debug) {
                    i = 48;
                }
                UpbMiniTable table = ColorTable2.miniTable;
                long pointer = this.address + ((long) i);
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = message.c;
                UpbMessage fromAddress = new UpbMessage(childAddress, table, arena);
                color = new ColorRecord(fromAddress);
                this.headerField = color;
            } else {
                color = null;
            }
        } else {
            color = this.headerField;
        }
        return color;
    }

    @Override
    public final PlainMessage2 getChildI() {
        AnimationValueMessage animationValue;
        if (this.footerField == null) {
            if ((Memory.peekByte(this.address + 8) & 128) != 0) {
                // Footer pointer: offset 28, or 80 with debug, present under bit 128.
                int i = 28;
                if (true == debug) {
                    i = 80;
                }
                UpbMiniTable table = PlainMiniTables.MINI_TABLE;
                long pointer = this.address + ((long) i);
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = message.c;
                UpbMessage fromAddress = new UpbMessage(childAddress, table, arena);
                animationValue = new AnimationValueMessage(fromAddress);
                this.footerField = animationValue;
            } else {
                animationValue = null;
            }
        } else {
            animationValue = this.footerField;
        }
        return animationValue;
    }

    /**
     * Wraps a native message that already exists, without allocating an arena.
     */
    public LazyChildFlaggedMessage(UpbMessage message) {
        super(message);
    }
}
