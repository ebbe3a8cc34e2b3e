package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

/**
 * A message with three child links that are written into native memory on flush.
 */
public class FlushingBase extends UpbBaseMessage implements ExtensionMessage7 {

    /**
     * These must be non-null whenever the matching dirty flag is set, because flush dereferences
     * them.
     */
    public volatile ChildMessage primaryChild;

    public volatile ChildMessage secondaryChild;

    public volatile SubMessage2 tertiaryChild;

    // A set dirty flag means the child's pointer still has to be written into the message.
    public boolean primaryDirty = false;

    public boolean secondaryDirty = false;

    public boolean tertiaryDirty = false;

    /**
     * Allocates a fresh arena; children must be fused into it before they are linked.
     */
    public FlushingBase() {
        super(UpbMessage.a(FlushingTables.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {
        // Order is primary, secondary, tertiary. Each call does nothing when its flag is clear.
        flushPrimary();
        flushSecondary();
        flushTertiary();
    }

    public void flushPrimary() {
        if (primaryDirty) {
            // Set the has-bit of the field.
            long hasBits = message.a + 8L;
            // All three has-bits share byte message.a + 8: 0x01 primary, 0x20 secondary, 0x08
            // tertiary.
            Memory.pokeByte(hasBits, (byte) (Memory.peekByte(hasBits) | 0x01));
            // Slot is messagePointer + 12, or + 24 under debug; a pointer of 0x1000 gives 0x100C.
            int offset = true == debug ? 24 : 12;
            UpbBaseMessage child = this.primaryChild;
            UpbArena arena = message.c;
            UpbArena childArena = child.message.c;
            long arenaHandle = arena.a;
            long childArenaHandle = childArena.a;
            // Join the child's arena with this message's arena before linking it.
            if (arenaHandle != childArenaHandle) {
                // Fusing gives both arenas one lifetime, so the linked child lives as long as this
                // message.
                UpbArena.jniFuse(arenaHandle, childArenaHandle);
            }
            long fieldAddress = this.address + offset;
            long childPointer = child.address;
            // With UnsafeMemory.c the pointer is written as 8 bytes, otherwise truncated to 4.
            if (UnsafeMemory.c) {
                Memory.pokeLong(fieldAddress, childPointer, false);
            } else {
                Memory.pokeInt(fieldAddress, (int) childPointer, false);
            }
            // Cleared only after the write, so if a step above throws, the field stays dirty.
            primaryDirty = false;
        }
    }

    public void flushTertiary() {
        if (tertiaryDirty) {
            // Set the has-bit of the field.
            long hasBits = message.a + 8L;
            Memory.pokeByte(hasBits, (byte) (Memory.peekByte(hasBits) | 0x08));
            // Offsets per child are 12/24/32 normally and 24/32/40 under debug.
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

    public void flushSecondary() {
        if (secondaryDirty) {
            // Set the has-bit of the field.
            long hasBits = message.a + 8L;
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

    public FlushingBase(UpbMessage m) { super(m); }
}
