/*
 * LazyMessage variant whose flushChild, when its own dirty flag is also set, first clears that
 * flag and calls copyMessage, then links the child into this message the same way LazyMessage
 * does.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class FusedMessage extends LazyMessage implements ExtensionMessage7 {
    public boolean dirty = false;

    public FusedMessage(UpbMessage message) {
        super(message);
    }

    /**
     * dirty is cleared before copyMessage runs, and childDirty is cleared only after the pointer
     * store. The child must be non-null whenever childDirty is set, because its arena and address
     * are dereferenced.
     */
    @Override
    public final void flushChild() {
        if (childDirty) {
            if (dirty) {
                dirty = false;
                copyMessage();
            }

            long hasbitAddress = message.a + 8L;
            Memory.pokeByte(hasbitAddress, (byte) (Memory.peekByte(hasbitAddress) | 1));
            int number = debug ? 16 : 12;
            UpbBaseMessage childMessage = this.child;
            UpbArena arena = message.c;
            UpbArena childArena = childMessage.message.c;
            long arenaAddress = arena.a;
            long childArenaAddress = childArena.a;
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
}
