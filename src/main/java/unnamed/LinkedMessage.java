/*
 * A ContainerMessage6 whose flush first handles a second flag, dirty2, by clearing it and calling
 * copyMessage. It then writes blockCache back as the base flush does.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class LinkedMessage extends ContainerMessage6 implements ExtensionMessage7 {
   public boolean dirty2 = false;

   @Override
   public final void flush() {
      if (this.dirty) {
         // dirty2 has effect only while dirty is set; on its own it waits for the next flush with
         // dirty true.
         if (this.dirty2) {
            // Cleared before copyMessage runs, so a copy that throws is not retried by the next
            // flush.
            this.dirty2 = false;
            this.copyMessage();
         }

         // The rest matches ContainerMessage6.flush: set bit 1, fuse differing arenas, store the
         // child's address at the chosen offset.
         long flagsAddress = this.message.a + 8L;
         Memory.pokeByte(flagsAddress, (byte)(Memory.peekByte(flagsAddress) | 1));
         int offset;
         if (debug) {
            offset = 32;
         } else {
            offset = 12;
         }

         UpbBaseMessage child = this.blockCache;
         UpbArena arena = this.message.c;
         UpbArena childArena = child.message.c;
         long arenaPointer = arena.a;
         long childArenaPointer = childArena.a;
         if (arenaPointer != childArenaPointer) {
            UpbArena.jniFuse(arenaPointer, childArenaPointer);
         }

         long target = this.address;
         target += (long)offset;
         long childAddress = child.address;
         if (UnsafeMemory.c) {
            Memory.pokeLong(target, childAddress, false);
         } else {
            Memory.pokeInt(target, (int)childAddress, false);
         }

         this.dirty = false;
      }
   }
}
