/*
 * Message on fusedTable with one submessage child that is read lazily and written back on demand.
 * getChild builds and caches a DefaultShape from the pointer at offset 12 (16 when debug) when
 * has-bit 0x01 at offset 8 is set. flushChild does the reverse for a child flagged by childDirty,
 * and prepareForSerialization just calls it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class LazyMessage extends UpbBaseMessage implements ExtensionMessage7 {
    /**
     * Cached child; it must be non-null whenever childDirty is set, since flushChild dereferences
     * it.
     */
    public volatile DefaultShape child;
    public boolean childDirty = false;

    public LazyMessage() {
        super(UpbMessage.a(FusedTableHolder.fusedTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {
        flushChild();
    }

    /**
     * Overridable so FusedMessage can run copyMessage first. The has-bit is set before the pointer
     * is stored, and childDirty is cleared only after the store.
     */
    public void flushChild() {
        if (childDirty) {
            long hasbitAddress = message.a + 8L;
            Memory.pokeByte(hasbitAddress, (byte) (Memory.peekByte(hasbitAddress) | 1));
            int number = debug ? 16 : 12;
            UpbBaseMessage childMessage = this.child;
            UpbArena arena = message.c;
            UpbArena childArena = childMessage.message.c;
            long arenaAddress = arena.a;
            long childArenaAddress = childArena.a;
            // Distinct arenas are fused before the pointer is stored, so the child's memory stays
            // valid for as long as this message's.
            if (arenaAddress != childArenaAddress) {
                UpbArena.jniFuse(arenaAddress, childArenaAddress);
            }
            long fieldAddress = this.address + number;
            long childAddress = childMessage.address;
            if (UnsafeMemory.c) {
                Memory.pokeLong(fieldAddress, childAddress, false);
            } else {
                Memory.pokeInt(fieldAddress, (int) childAddress, false);
            }
            childDirty = false;
        }
    }

    /**
     * Without the has-bit it returns DefaultHolder.defaultInstance and caches nothing, so later
     * calls recheck the bit; a built child shares this message's arena.
     */
    public final DefaultShape getChild() {
        if (child == null && (Memory.peekByte(this.address + 8L) & 1) != 0) {
            int number = debug ? 16 : 12;
            UpbMiniTable table = CommandTableHolder.miniTable;
            long fieldAddress = this.address + number;
            // Pointer width follows UnsafeMemory.c, matching the store in flushChild.
            long childAddress = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
            UpbArena arena = message.c;
            UpbMessage childMessage = new UpbMessage(childAddress, table, arena);
            child = new DefaultShape(childMessage);
        }
        return child != null ? child : DefaultHolder.defaultInstance;
    }

    public LazyMessage(UpbMessage message) {
        super(message);
    }
}
