/*
 * Extends FlushingBase so that each of the three flush methods runs only while its own link flag
 * is set. When it runs, it first calls copyMessage() if dirty is set. It then sets the field's
 * has-bit and fuses the child's arena into this message's arena when the two differ. Next it
 * writes the child's native address into the field slot at a debug-dependent offset, and finally
 * clears the link flag. The inherited serialization hook calls primary, secondary, then tertiary,
 * in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

/**
 * Same as {@link FlushingBase}, but copies the message first when {@link #dirty} is set.
 */
public final class FlushingLazyMessage extends FlushingBase implements ExtensionMessage7 {

    /**
     * Set when the message must be copied before the next link is written; the first flush that
     * writes a link clears it, so at most one copy happens until it is set again.
     */
    public boolean dirty = false;

    @Override
    public final void flushPrimary() {
        if (primaryDirty) {
            // Cleared before the copy, so the flushes that run right after in the serialization
            // hook do not copy a second time.
            if (dirty) {
                dirty = false;
                copyMessage();
            }
            // Set the has-bit of the field.
            long hasBits = message.a + 8L;
            // Bit 0x01 of the byte at message.a + 8 marks this field present; OR keeps the other
            // bits, including 0x08 and 0x20 used by the other two links.
            Memory.pokeByte(hasBits, (byte) (Memory.peekByte(hasBits) | 0x01));
            // The slot sits at 24 bytes in the debug layout and at 12 otherwise.
            int offset = true == debug ? 24 : 12;
            UpbBaseMessage child = this.primaryChild;
            UpbArena arena = message.c;
            UpbArena childArena = child.message.c;
            long arenaHandle = arena.a;
            long childArenaHandle = childArena.a;
            // Join the child's arena with this message's arena before linking it.
            if (arenaHandle != childArenaHandle) {
                // After fusing, the two arenas are freed together, so the pointer stored below
                // does not outlive the child's memory.
                UpbArena.jniFuse(arenaHandle, childArenaHandle);
            }
            long fieldAddress = this.address + offset;
            long childPointer = child.address;
            // With UnsafeMemory.c a full 64-bit address is written; otherwise only its low 32 bits
            // go into the slot.
            if (UnsafeMemory.c) {
                Memory.pokeLong(fieldAddress, childPointer, false);
            } else {
                Memory.pokeInt(fieldAddress, (int) childPointer, false);
            }
            // Clearing the flag makes later flushes no-ops until the flag is set again.
            primaryDirty = false;
        }
    }

    @Override
    public final void flushTertiary() {
        if (tertiaryDirty) {
            if (dirty) {
                dirty = false;
                copyMessage();
            }
            // Set the has-bit of the field.
            long hasBits = message.a + 8L;
            // The tertiary link uses has-bit 0x08, with its slot at 32 in the debug layout and at
            // 24 otherwise.
            Memory.pokeByte(hasBits, (byte) (Memory.peekByte(hasBits) | 0x08));
            int offset = true == debug ? 32 : 24;
            UpbBaseMessage child = this.tertiaryChild;
            UpbArena arena = message.c;
            UpbArena childArena = child.message.c;
            long arenaHandle = arena.a;
            long childArenaHandle = childArena.a;
            // Join the child's arena with this message's arena before linking it.
            if (arenaHandle != childArenaHandle) {
                UpbArena.jniFuse(arenaHandle, childArenaHandle);
            }
            long fieldAddress = this.address + offset;
            long childPointer = child.address;
            if (UnsafeMemory.c) {
                Memory.pokeLong(fieldAddress, childPointer, false);
            } else {
                Memory.pokeInt(fieldAddress, (int) childPointer, false);
            }
            tertiaryDirty = false;
        }
    }

    @Override
    public final void flushSecondary() {
        if (secondaryDirty) {
            if (dirty) {
                dirty = false;
                copyMessage();
            }
            // Set the has-bit of the field.
            long hasBits = message.a + 8L;
            // The secondary link uses has-bit 0x20, with its slot at 40 in the debug layout and at
            // 32 otherwise.
            Memory.pokeByte(hasBits, (byte) (Memory.peekByte(hasBits) | 0x20));
            int offset = true == debug ? 40 : 32;
            UpbBaseMessage child = this.secondaryChild;
            UpbArena arena = message.c;
            UpbArena childArena = child.message.c;
            long arenaHandle = arena.a;
            long childArenaHandle = childArena.a;
            // Join the child's arena with this message's arena before linking it.
            if (arenaHandle != childArenaHandle) {
                UpbArena.jniFuse(arenaHandle, childArenaHandle);
            }
            long fieldAddress = this.address + offset;
            long childPointer = child.address;
            if (UnsafeMemory.c) {
                Memory.pokeLong(fieldAddress, childPointer, false);
            } else {
                Memory.pokeInt(fieldAddress, (int) childPointer, false);
            }
            secondaryDirty = false;
        }
    }
}
