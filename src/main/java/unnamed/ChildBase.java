/*
 * Wraps a message with one submessage field held in child. Setting child and dirty defers the
 * native write until commit, which prepareForSerialization runs. commit sets hasbit 1 and flushes
 * the child list. It then calls jniFuse only if the two arena values differ, stores the child's
 * address at address + 32 and clears dirty.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class ChildBase extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile ListMessageB child;
    /**
     * While true, commit needs child to be non-null, since it flushes child unconditionally.
     */
    public boolean dirty = false;

    public ChildBase() {
        super(UpbMessage.a(ChildMiniTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {
        commit();
    }

    public void commit() {
        if (dirty) {
            // Mark the field as present in the hasbits.
            long hasPtr = message.a + 8L;
            Memory.pokeByte(hasPtr, (byte) (Memory.peekByte(hasPtr) | 2));
            ListMessageB v = child;
            // The child is flushed before its address is stored, so its pending items go out
            // first.
            v.flush();
            UpbArena arena = message.c;
            UpbArena arena2 = v.message.c;
            long arenaPtr = arena.a;
            long childArenaPtr = arena2.a;
            if (arenaPtr != childArenaPtr) {
                UpbArena.jniFuse(arenaPtr, childArenaPtr);
            }
            // Stored as a long when UnsafeMemory.c is set, else truncated to an int.
            long fieldAddr = address + 32L;
            if (UnsafeMemory.c) {
                Memory.pokeLong(fieldAddr, v.address, false);
            } else {
                Memory.pokeInt(fieldAddr, (int) v.address, false);
            }
            dirty = false;
        }
    }

    public ChildBase(UpbMessage message) {
        super(message);
    }

}
