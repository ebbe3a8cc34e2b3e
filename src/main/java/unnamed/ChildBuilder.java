/*
 * Builder form of ChildBase that hands out ChildMessage instances while it can still be edited.
 * build sets built, or calls copyMessage on every build after the first. It then passes the
 * pending child and dirty flag to the new message and commits that message. The builder's commit
 * calls copyMessage once after a build and then writes the child as ChildBase does.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class ChildBuilder extends ChildBase implements ExtensionMessage7 {
    /**
     * Set by the first build and cleared by the next dirty commit, which calls copyMessage while
     * it is set.
     */
    public boolean built = false;

    public final ChildMessage build() {
        if (built) {
            copyMessage();
        } else {
            built = true;
        }
        ChildMessage value = new ChildMessage(message);
        // When child is null, neither child nor dirty is passed on.
        if (child != null) {
            value.child = child;
            value.dirty = dirty;
        }
        // The commit runs on the new message, so the builder's own dirty flag is left unchanged.
        value.commit();
        return value;
    }

    @Override
    public final void commit() {
        if (dirty) {
            if (built) {
                built = false;
                copyMessage();
            }
            // Mark the field as present in the hasbits.
            long hasPtr = message.a + 8L;
            Memory.pokeByte(hasPtr, (byte) (Memory.peekByte(hasPtr) | 2));
            ListMessageB v = child;
            v.flush();
            UpbArena arena = message.c;
            UpbArena arena2 = v.message.c;
            long arenaPtr = arena.a;
            long childArenaPtr = arena2.a;
            if (arenaPtr != childArenaPtr) {
                UpbArena.jniFuse(arenaPtr, childArenaPtr);
            }
            long fieldAddr = address + 32L;
            long ptr = v.address;
            if (UnsafeMemory.c) {
                Memory.pokeLong(fieldAddr, ptr, false);
            } else {
                Memory.pokeInt(fieldAddr, (int) ptr, false);
            }
            dirty = false;
        }
    }
}
