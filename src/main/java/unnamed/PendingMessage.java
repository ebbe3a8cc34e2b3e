/*
 * Overrides BufferedMessage.flush. When pendingSync is set, it runs copyMessage first. It then
 * marks the flag byte, flushes the child, calls jniFuse on differing arenas, stores the child's
 * address and clears dirty.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class PendingMessage extends BufferedMessage implements ExtensionMessage7 {
    public boolean pendingSync = false;

    @Override
    public final void flush() {
        if (dirty) {
            if (pendingSync) {
                // The flag is cleared before copyMessage runs, so a later flush does not copy
                // again even if copyMessage throws.
                pendingSync = false;
                copyMessage();
            }
            long bitAddress = message.a + 8L;
            byte flags = Memory.peekByte(bitAddress);
            Memory.pokeByte(bitAddress, (byte) (flags | 8));
            // The offset is 20 when debug is false and 24 when it is true.
            int sizeOffset = true != debug ? 20 : 24;
            PartialMessage partial = this.child;
            partial.flushE();
            partial.flushH();
            partial.flushK();
            partial.prepareForSerialization();
            UpbArena arena = this.message.c;
            UpbArena arena2 = partial.message.c;
            long arenaPtr = arena.a;
            long arenaPtr2 = arena2.a;
            if (arenaPtr != arenaPtr2) {
                UpbArena.jniFuse(arenaPtr, arenaPtr2);
            }
            long size = this.address + sizeOffset;
            long value = partial.address;
            if (UnsafeMemory.c) Memory.pokeLong(size, value, false);
            else Memory.pokeInt(size, (int) value, false);
            dirty = false;
        }
    }
}
