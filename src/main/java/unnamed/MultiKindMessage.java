/*
 * Reads a native oneof whose case is a 16-bit tag at offset 8 and whose value is one pointer
 * shared by all cases. Each case has an is-method that checks the tag and a get-method that wraps
 * the pointer with that case's mini table, caching the wrapper in a volatile field. A cached
 * wrapper makes its is-method return true without a memory read, and a get-method returns null
 * when the tag names another case.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class MultiKindMessage extends UpbBaseMessage implements ExtensionMessage7 {
    public MultiKindMessage(UpbMessage message) {
        super(message);
    }

    @Override
    protected final void prepareForSerialization() {   }

    public final boolean isKindThree() {
        if (kindThree == null) {
            // oneof case: a 16-bit value at offset 8 in native byte order
            byte first = Memory.peekByte(address + 8);
            byte second = Memory.peekByte(address + 9);
            boolean bigEndian = UnsafeMemory.a;
            // UnsafeMemory.a decides which byte is high: when it is false, the bytes 0x03, 0x00
            // give (0x00 << 8) | 0x03 = 3; when it is true, the same bytes give 0x0300. The 0xff
            // mask keeps the low byte's sign bit out of the high byte.
            short tag = (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff);
            return tag == 3;
        } else {
            return true;
        }
    }
    volatile ThreeKindMessage kindThree;

    public final ThreeKindBase getKindThree() {
        if (kindThree == null) {
            byte first = Memory.peekByte(address + 8);
            byte second = Memory.peekByte(address + 9);
            boolean bigEndian = UnsafeMemory.a;
            short tag = (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff);
            if (tag == 3) {
                // All three cases share this slot, at 16 with debug and 12 without, and only the
                // tag tells which table fits it, so the tag check has to come before the wrap.
                long field32 = address + (this.debug ? 16 : 12);
                long pointer = UnsafeMemory.c ? Memory.peekLong(field32, false) : Memory.peekInt(field32, false);
                ThreeKindMessage created = new ThreeKindMessage(new UpbMessage(pointer,
                        ThreeKindMiniTable.TABLE, message.c));
                // The cache is set without a lock: two threads may each build a wrapper and the
                // last write stays, but both wrap the same pointer.
                kindThree = created;
                return created;
            }
            // A null result is not cached, so the next call reads the tag again.
            return null;
        }
        return kindThree;
    }

    public final boolean isKindOne() {
        if (kindOne == null) {
            byte first = Memory.peekByte(address + 8);
            byte second = Memory.peekByte(address + 9);
            boolean bigEndian = UnsafeMemory.a;
            short tag = (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff);
            return tag == 1;
        } else {
            return true;
        }
    }

    public final OneKindBase getKindOne() {
        if (kindOne == null) {
            byte first = Memory.peekByte(address + 8);
            byte second = Memory.peekByte(address + 9);
            boolean bigEndian = UnsafeMemory.a;
            short tag = (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff);
            if (tag == 1) {
                long field32 = address + (this.debug ? 16 : 12);
                long pointer = UnsafeMemory.c ? Memory.peekLong(field32, false) : Memory.peekInt(field32, false);
                OneKindMessage created = new OneKindMessage(new UpbMessage(pointer,
                        OneKindMiniTable.TABLE, message.c));
                kindOne = created;
                return created;
            }
            return null;
        }
        return kindOne;
    }
    volatile OneKindMessage kindOne;

    /**
     * Matches case 2 and wraps with CaseTwoTableHolder, sharing the same pointer slot.
     */
    public final TwoKindBase getKindTwo() {
        if (kindTwo == null) {
            byte first = Memory.peekByte(address + 8);
            byte second = Memory.peekByte(address + 9);
            boolean bigEndian = UnsafeMemory.a;
            short tag = (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff);
            if (tag == 2) {
                long field32 = address + (this.debug ? 16 : 12);
                long pointer = UnsafeMemory.c ? Memory.peekLong(field32, false) : Memory.peekInt(field32, false);
                TwoKindMessage created = new TwoKindMessage(new UpbMessage(pointer,
                        CaseTwoTableHolder.caseTwoTable, message.c));
                kindTwo = created;
                return created;
            }
            return null;
        }
        return kindTwo;
    }
    volatile TwoKindMessage kindTwo;

    /**
     * Matches case 2 with the same tag read as the other is-methods.
     */
    public final boolean isKindTwo() {
        if (kindTwo == null) {
            byte first = Memory.peekByte(address + 8);
            byte second = Memory.peekByte(address + 9);
            boolean bigEndian = UnsafeMemory.a;
            short tag = (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff);
            return tag == 2;
        } else {
            return true;
        }
    }
}
