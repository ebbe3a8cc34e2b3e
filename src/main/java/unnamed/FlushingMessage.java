/*
 * Extends MessageBase3 so that each pending sub-message write first drops any claim on the
 * message. If claimed is set, the flush clears it and runs copyMessage() before writing the hasbit
 * and pointer. MessageBase3.prepareForSerialization is final and calls flushE, flushH, flushK and
 * flushM, so serialization reaches these overrides by virtual dispatch. Apart from the claim step,
 * each flush matches its MessageBase3 counterpart in hasbit, slot offset and arena handling.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class FlushingMessage extends MessageBase3 implements ExtensionMessage7 {
    /**
     * Read and cleared only by the flush methods here. When it is true, the next flush that writes
     * calls copyMessage() once.
     */
    public boolean claimed = false;

    @Override
    public final void flushH() {
        if (!dirtyH) {
            return;
        }
        // The flag is cleared before copying, so later flushes do not copy again. The hasbit and
        // pointer are written only after copyMessage() has run.
        if (claimed) {
            claimed = false;
            copyMessage();
        }

        long hasbits = message.a + 8L;
        Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 4));

        int fieldOffset = debug ? 32 : 20;

        UpbBaseMessage ref = subH;
        UpbArena arena = message.c;
        UpbArena refArena = ref.message.c;
        // As in MessageBase3, the arenas are fused before the pointer is stored.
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

    @Override
    public final void flushM() {
        if (!dirtyM) {
            return;
        }
        if (claimed) {
            claimed = false;
            copyMessage();
        }

        long hasbits = message.a + 8L;
        Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x20));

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

    @Override
    public final void flushK() {
        if (!dirtyK) {
            return;
        }
        if (claimed) {
            claimed = false;
            copyMessage();
        }

        long hasbits = message.a + 8L;
        Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x10));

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

    @Override
    public final void flushE() {
        if (!dirtyE) {
            return;
        }
        if (claimed) {
            claimed = false;
            copyMessage();
        }

        long hasbits = message.a + 8L;
        Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 1));

        // Same slot as MessageBase3.flushE: hasbit 1 and address plus 16 with debug set, or plus
        // 12 otherwise.
        int fieldOffset = debug ? 16 : 12;

        UpbBaseMessage ref = subE;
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
        dirtyE = false;
    }
}
