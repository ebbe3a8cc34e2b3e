/*
 * Wraps a native message of the WrapperMiniTable3 layout that has one optional sub-message,
 * flagged by bit 4 of the byte at address plus 8. getSub reads the sub-message pointer at an
 * offset the debug flag picks, wraps it as a LeafMessage and caches it in leafCache. isActive
 * reports the sub-message present when either that cache or the bit is set. Nothing is written
 * back to native memory, so prepareForSerialization does nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class WrapperMessage5 extends UpbBaseMessage implements HasSubMessage {
   /**
    * Null until getSub finds bit 4 set; volatile so a wrapper built on one thread is seen by
    * others.
    */
   volatile LeafMessage leafCache;

   @Override
   public final SubMessage3 getSub() {
      LeafMessage leaf = this.leafCache;
      if (leaf == null) {
         LeafMessage loaded;
         load: {
            // With bit 4 clear, getSub returns null and caches nothing, so the next call checks
            // the bit again.
            if ((Memory.peekByte(this.address + 8L) & 4) != 0) {
               byte offset;
               // The debug flag picks offset 24, otherwise 20.
               if (debug) {
                  offset = 24;
               } else {
                  offset = 20;
               }

               UpbMiniTable table = ListMessageMiniTable.TABLE;
               long base = this.address;
               long pointer;
               // Reads an 8-byte pointer or a 4-byte one widened to long, depending on the
               // UnsafeMemory flag.
               if (UnsafeMemory.c) {
                  pointer = Memory.peekLong((long)offset + base, false);
               } else {
                  pointer = (long)Memory.peekInt((long)offset + base, false);
               }

               LeafMessage created = new LeafMessage(new UpbMessage(pointer, table, this.message.c));
               this.leafCache = created;
               loaded = created;
               break load;
            }

            loaded = null;
         }

         leaf = loaded;
      }

      return leaf;
   }

   @Override
   protected final void prepareForSerialization() {
   }

   @Override
   public final boolean isActive() {
      boolean result = true;
      boolean present;
      // A cached wrapper counts as present even when bit 4 is clear in native memory.
      if (this.leafCache == null && (Memory.peekByte(this.address + 8L) & 4) == 0) {
         present = false;
      } else {
         present = true;
      }

      if (!present) {
         result = false;
      }

      return result;
   }

   public WrapperMessage5() {
      // Each empty message gets its own new arena.
      super(UpbMessage.a(WrapperMiniTable3.TABLE, new UpbArena(UpbArena.jniNewInstance())));
      new AtomicReference();
   }

   public WrapperMessage5(UpbMessage message) {
      super(message);
      new AtomicReference();
   }
}
