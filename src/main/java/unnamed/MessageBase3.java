/*
 * Wraps a message laid out by MessageTables2.table and gives Java access to its sub-message fields
 * E, H, K and M, read lazily from native memory and written back on demand. Each getter checks the
 * field's hasbit in the byte at address plus 8. If the bit is set, it reads the pointer in the
 * field's slot, wraps it with this message's arena and caches it in the volatile field; an unset
 * field yields EmptyDefaults.defaultInstance. Code that assigns a sub field and sets its dirty
 * flag relies on prepareForSerialization calling the four flush methods, which set the hasbit,
 * fuse the arenas and store the pointer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class MessageBase3 extends UpbBaseMessage implements ExtensionMessage7 {
    public MessageBase3() {
        super(
            UpbMessage.a(
                MessageTables2.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    /**
     * Flushes each dirty field before serialization so native memory holds every pending pointer.
     * A field that is not dirty returns at once, so repeated calls only re-check the flags.
     */
    @Override
    protected final void prepareForSerialization() {
        flushE();
        flushH();
        flushK();
        flushM();
    }

    /**
     * Layout shared by each getter and flush: E uses hasbit 1 and slot 16 (debug) or 12, H uses 4
     * and 32 or 20, K uses 0x10 and 48 or 28, and M uses 0x20 and 56 or 32.
     */
    public volatile BaseMessage3Submessage subE;
    /**
     * Set this only once subE holds a message, because flushE dereferences subE without a null
     * check.
     */
    public boolean dirtyE = false;

    // Writes the pending sub-message into its slot and sets its hasbit.
    public void flushE() {
        // Returning here leaves native memory untouched when subE was not changed on the Java
        // side.
        if (!dirtyE) {
            return;
        }

        long hasbits = message.a + 8L;
        // A read-modify-write sets mask 1 of the hasbit byte, so the bits of other fields in the
        // same byte, such as H's 4, keep their values.
        Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 1));

        // The slot offset depends on debug: with it set, E sits at address plus 16, otherwise at
        // plus 12.
        int fieldOffset = debug ? 16 : 12;

        UpbBaseMessage ref = subE;
        UpbArena arena = message.c;
        UpbArena refArena = ref.message.c;
        // When the arenas differ, they are fused before the pointer is stored, so the
        // sub-message's memory lives as long as this message's arena. A shared arena needs no
        // fusing.
        if (arena.a != refArena.a) {
            UpbArena.jniFuse(arena.a, refArena.a);
        }
        long fieldAddress = address + fieldOffset;
        // UnsafeMemory.c selects an 8-byte pointer store. Otherwise only the low 32 bits of
        // ref.address are written, so with debug off E fills bytes 12 to 15.
        if (UnsafeMemory.c) {
            Memory.pokeLong(fieldAddress, ref.address, false);
        } else {
            Memory.pokeInt(fieldAddress, (int) ref.address, false);
        }
        // The flag is cleared last, so an exception above leaves the field marked dirty for the
        // next flush.
        dirtyE = false;
    }

    public volatile BaseMessage3Submessage subH;
    public boolean dirtyH = false;

    public void flushH() {
        if (!dirtyH) {
            return;
        }

        long hasbits = message.a + 8L;
        // H uses mask 4 of the same hasbit byte as E.
        Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 4));

        // With debug set, H's slot is address plus 32; otherwise it is plus 20.
        int fieldOffset = debug ? 32 : 20;

        UpbBaseMessage ref = subH;
        UpbArena arena = message.c;
        UpbArena refArena = ref.message.c;
        if (arena.a != refArena.a) {
            UpbArena.jniFuse(arena.a, refArena.a);
        }
        long fieldAddress = address + fieldOffset;
        if (UnsafeMemory.c) {
            Memory.pokeLong(fieldAddress, ref.address, false);
        } else {
            Memory.pokeInt(fieldAddress, (int) ref.address, false);
        }
        dirtyH = false;
    }

    public volatile BaseMessage3Submessage subK;
    public boolean dirtyK = false;

    public void flushK() {
        if (!dirtyK) {
            return;
        }

        long hasbits = message.a + 8L;
        // K uses mask 0x10 of the same hasbit byte.
        Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x10));

        // With debug set, K's slot is address plus 48; otherwise it is plus 28.
        int fieldOffset = debug ? 48 : 28;

        UpbBaseMessage ref = subK;
        UpbArena arena = message.c;
        UpbArena refArena = ref.message.c;
        if (arena.a != refArena.a) {
            UpbArena.jniFuse(arena.a, refArena.a);
        }
        long fieldAddress = address + fieldOffset;
        if (UnsafeMemory.c) {
            Memory.pokeLong(fieldAddress, ref.address, false);
        } else {
            Memory.pokeInt(fieldAddress, (int) ref.address, false);
        }
        dirtyK = false;
    }

    public volatile BaseMessage3Submessage subM;
    public boolean dirtyM = false;

    public void flushM() {
        if (!dirtyM) {
            return;
        }

        long hasbits = message.a + 8L;
        // M uses mask 0x20 of the same hasbit byte.
        Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x20));

        // With debug set, M's slot is address plus 56; otherwise it is plus 32.
        int fieldOffset = debug ? 56 : 32;

        UpbBaseMessage ref = subM;
        UpbArena arena = message.c;
        UpbArena refArena = ref.message.c;
        if (arena.a != refArena.a) {
            UpbArena.jniFuse(arena.a, refArena.a);
        }
        long fieldAddress = address + fieldOffset;
        if (UnsafeMemory.c) {
            Memory.pokeLong(fieldAddress, ref.address, false);
        } else {
            Memory.pokeInt(fieldAddress, (int) ref.address, false);
        }
        dirtyM = false;
    }

    public volatile BaseMessage3Submessage subO;

    public volatile BaseMessage3Submessage subP;

    public volatile BaseMessage3Submessage subQ;

    public volatile BaseMessage3Submessage subG;

    public volatile BaseMessage3Submessage subJ;

    /**
     * This is a lazy read. Only when subH is unset and hasbit 4 is set does it wrap the stored
     * pointer, with SubTables.table as layout and this message's arena, and cache the result. A
     * value assigned but not yet flushed is returned as is.
     */
    public final BaseMessage3Submessage getSubH() {
        if (this.subH == null) {
            // If bit 4 is clear, nothing is cached and each call repeats this check.
            byte bitfield = Memory.peekByte(address + 8L);
            if ((bitfield & 4) != 0) {
                int fieldOffset = debug ? 32 : 20;
                UpbMiniTable subTable = SubTables.table;
                long fieldAddress = address + fieldOffset;
                // With 4-byte pointers the int read is widened to long, so the width must match
                // the one flushH used to store it.
                long subAddress =
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(subAddress, subTable, arena);
                subH = new BaseMessage3Submessage(sub);
            }
        }
        BaseMessage3Submessage result = subH;
        // An unset field returns the shared default instead of null. The default is not cached in
        // subH.
        if (result == null) {
            return EmptyDefaults.defaultInstance;
        } else {
            return result;
        }
    }

    /**
     * Same lazy read as getSubH, using mask 0x20 and slot 56 or 32.
     */
    public final BaseMessage3Submessage getSubM() {
        if (this.subM == null) {
            byte bitfield = Memory.peekByte(address + 8L);
            if ((bitfield & 0x20) != 0) {
                int fieldOffset = debug ? 56 : 32;
                UpbMiniTable subTable = SubTables.table;
                long fieldAddress = address + fieldOffset;
                long subAddress =
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(subAddress, subTable, arena);
                subM = new BaseMessage3Submessage(sub);
            }
        }
        BaseMessage3Submessage result = subM;
        if (result == null) {
            return EmptyDefaults.defaultInstance;
        } else {
            return result;
        }
    }

    /**
     * Same lazy read as getSubH, using mask 0x10 and slot 48 or 28.
     */
    public final BaseMessage3Submessage getSubK() {
        if (this.subK == null) {
            byte bitfield = Memory.peekByte(address + 8L);
            if ((bitfield & 0x10) != 0) {
                int fieldOffset = debug ? 48 : 28;
                UpbMiniTable subTable = SubTables.table;
                long fieldAddress = address + fieldOffset;
                long subAddress =
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(subAddress, subTable, arena);
                subK = new BaseMessage3Submessage(sub);
            }
        }
        BaseMessage3Submessage result = subK;
        if (result == null) {
            return EmptyDefaults.defaultInstance;
        } else {
            return result;
        }
    }

    /**
     * Same lazy read as getSubH, using mask 1 and slot 16 or 12. For example, a hasbit byte of
     * 0x05 has bits 1 and 4 set, so E and H are read from memory while K and M return the default.
     */
    public final BaseMessage3Submessage getSubE() {
        if (this.subE == null) {
            byte bitfield = Memory.peekByte(address + 8L);
            if ((bitfield & 1) != 0) {
                int fieldOffset = debug ? 16 : 12;
                UpbMiniTable subTable = SubTables.table;
                long fieldAddress = address + fieldOffset;
                long subAddress =
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false);
                UpbArena arena = message.c;
                UpbMessage sub = new UpbMessage(subAddress, subTable, arena);
                subE = new BaseMessage3Submessage(sub);
            }
        }
        BaseMessage3Submessage result = subE;
        if (result == null) {
            return EmptyDefaults.defaultInstance;
        } else {
            return result;
        }
    }

    public MessageBase3(UpbMessage message) {
        super(message);
    }
}
