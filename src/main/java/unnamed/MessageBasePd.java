/*
 * Reads fields of a message laid out by ProtoTableHolderPc's table straight from native memory,
 * using offsets that differ when debug is set. Scalars come from fixed offsets, while a oneof case
 * short at offset 24 or 44 decides whether the shared slot at 28 or 48 holds a float (case 3) or a
 * boolean (case 4). Presence bits in the byte at offset 8 gate the four sub-message getters, each
 * of which wraps the native pointer in a typed wrapper and caches it in a volatile field that the
 * has-methods also consult.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class MessageBasePd extends MessageBase implements CompositeMessageReader {

    public MessageBasePd() {
        super(UpbMessage.a(ProtoTableHolderPc.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public MessageBasePd(UpbMessage wrapped) {
        super(wrapped);
    }

    /**
     * Sub-message wrappers filled lazily by the getters below; a non-null entry also counts as
     * present in the matching has-method.
     */
    volatile RepeatedMessage3 cachedA;
    volatile SubMessage4 cachedB;
    volatile ShadowRecord cachedC;
    volatile MessageWrapperOz cachedD;

    @Override
    public float getFloatValueA() {
        // Reinterprets the four bytes at offset 12 as IEEE float bits; there is no presence check.
        return Float.intBitsToFloat(Memory.peekInt(this.address + 12, false));
    }

    @Override
    protected final void prepareForSerialization() {}

    @Override
    public float getFloatValueB() {
        // The oneof case is a short stored in the byte order reported by UnsafeMemory.
        long caseAddress = this.address + (debug ? 24 : 44);
        byte first = Memory.peekByte(caseAddress);
        byte second = Memory.peekByte(caseAddress + 1);
        boolean bigEndian = UnsafeMemory.a;
        // Example: on a little-endian layout with case bytes 03 00, first is 3 and second is 0,
        // giving case 3, so the float at offset 28 or 48 is returned; any other case returns 0.
        return (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 3
                ? Float.intBitsToFloat(Memory.peekInt(this.address + (debug ? 28 : 48), false)) : 0F;
    }

    @Override
    public int getIntValueC() {
        // Offset 20 with debug and 32 otherwise, read without a presence check.
        return Memory.peekInt(this.address + (debug ? 20 : 32), false);
    }


    @Override
    public int getIntValueE() {
        // Fixed offset 16 in both layouts, read without a presence check.
        return Memory.peekInt(this.address + 16, false);
    }

    @Override
    public boolean hasValueG() {
        // Decodes the oneof case the same way as getFloatValueB; case 4 means the shared slot
        // holds a boolean, true when its first byte is non-zero.
        long caseAddress = this.address + (debug ? 24 : 44);
        byte first = Memory.peekByte(caseAddress);
        byte second = Memory.peekByte(caseAddress + 1);
        boolean bigEndian = UnsafeMemory.a;
        return (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 4
                && Memory.peekByte(this.address + (debug ? 28 : 48)) != 0;
    }

    @Override
    public boolean hasFlagH() {
        // Tests bit 0x20 of the presence byte at offset 8; no cache is involved.
        return (Memory.peekByte(this.address + 8) & 32) != 0;
    }

    @Override
    public boolean hasValueI() {
        long caseAddress = this.address + (debug ? 24 : 44);
        byte first = Memory.peekByte(caseAddress);
        byte second = Memory.peekByte(caseAddress + 1);
        boolean bigEndian = UnsafeMemory.a;
        // True exactly when the oneof case is 3, the case under which getFloatValueB returns the
        // stored float instead of 0.
        return (short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) == 3;
    }

    @Override
    public boolean hasCachedG() {
        // Each of these has-methods pairs one presence bit with one cache: 0x40 with cachedD, 0x10
        // with cachedC, 0x08 with cachedB and 0x04 with cachedA, the same bits the getters test.
        return this.cachedD != null || (Memory.peekByte(this.address + 8) & 64) != 0;
    }

    @Override
    public boolean hasCachedF() {
        return this.cachedC != null || (Memory.peekByte(this.address + 8) & 16) != 0;
    }

    @Override
    public boolean hasCachedE() {
        return this.cachedB != null || (Memory.peekByte(this.address + 8) & 8) != 0;
    }

    @Override
    public boolean hasCachedD() {
        return this.cachedA != null || (Memory.peekByte(this.address + 8) & 4) != 0;
    }

    @Override
    public MessageWrapperOz getSubMessageN() {
        MessageWrapperOz wrap;
        // Returns the cached wrapper if there is one; otherwise a wrapper is built only when bit
        // 0x40 is set, and null is returned without caching when it is clear, so a later call
        // rechecks the bit.
        if (this.cachedD == null) {
            if ((Memory.peekByte(this.address + 8) & 64) != 0) {
                long pointerAddress = this.address + (debug ? 56 : 36);
                // When UnsafeMemory.c is true the pointer is read as 8 bytes, otherwise as a
                // 4-byte int; the slot offset, 56 or 36, also depends on debug.
                long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                // The new wrapper pairs the pointer with ProtoTableHolderOy's table and the same
                // this.message.c value as the parent message.
                wrap = new MessageWrapperOz(new UpbMessage(pointer, ProtoTableHolderOy.table, this.message.c));
                this.cachedD = wrap;
            } else {
                wrap = null;
            }
        } else {
            wrap = this.cachedD;
        }

        return wrap;
    }

    @Override
    public RepeatedMessage3 getSubMessageO() {
        RepeatedMessage3 wrap;
        // Same lazy pattern as getSubMessageN, using bit 0x04, the pointer slot at 32 or 20 and
        // TableHolderInfo's table.
        if (this.cachedA == null) {
            if ((Memory.peekByte(this.address + 8) & 4) != 0) {
                long pointerAddress = this.address + (debug ? 32 : 20);
                long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                wrap = new RepeatedMessage3(new UpbMessage(pointer, TableHolderInfo.table, this.message.c));
                this.cachedA = wrap;
            } else {
                wrap = null;
            }
        } else {
            wrap = this.cachedA;
        }

        return wrap;
    }

    @Override
    public BaseMessage8 getSubMessageP() {
        SubMessage4 wrap;
        // Bit 0x08, pointer slot 40 or 24 and TableHolderMeta's table; the declared return type is
        // BaseMessage8 while the cache holds a SubMessage4.
        if (this.cachedB == null) {
            if ((Memory.peekByte(this.address + 8) & 8) != 0) {
                long pointerAddress = this.address + (debug ? 40 : 24);
                long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                wrap = new SubMessage4(new UpbMessage(pointer, TableHolderMeta.table, this.message.c));
                this.cachedB = wrap;
            } else {
                wrap = null;
            }
        } else {
            wrap = this.cachedB;
        }

        return wrap;
    }

    @Override
    public ShadowBase getSubMessageQ() {
        ShadowRecord wrap;
        // Bit 0x10, pointer slot 48 or 28 and ShadowTable's mini-table, following the same lazy
        // pattern as the other getters.
        if (this.cachedC == null) {
            if ((Memory.peekByte(this.address + 8) & 16) != 0) {
                long pointerAddress = this.address + (debug ? 48 : 28);
                long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
                wrap = new ShadowRecord(new UpbMessage(pointer, ShadowTable.miniTable, this.message.c));
                this.cachedC = wrap;
            } else {
                wrap = null;
            }
        } else {
            wrap = this.cachedC;
        }

        return wrap;
    }
}
