/*
 * Wraps a native message and reads it straight from memory: the byte at address plus 8 holds
 * presence bits (4 text, 2 style, 1 layout). Each getter checks its bit, then reads a string or
 * pointer at an offset that the debug flag picks. It caches the wrapper in a volatile field so
 * later calls skip the native read. ensureLoaded builds the item list once and shares it through
 * listRef. flush, also run by prepareForSerialization, writes a changed blockCache back by setting
 * bit 1, fusing arenas and storing the child's address.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class ContainerMessage6 extends UpbBaseMessage implements ItemData {
   /**
    * Descriptor of field 4, fetched and checked in the static block; getName adds its number
    * member to the message address to find the text.
    */
   static final MiniTableField fieldDescriptor;
   /**
    * Wrapper for the sub-message flagged by bit 1, built on first getLayout call; flush stores its
    * address into this message.
    */
   public volatile VariantMessage blockCache;
   /**
    * Wrapper for the sub-message flagged by bit 2, built on first getStyle call.
    */
   public volatile DefaultMessageBase headerCache;
   /**
    * Holds null until ensureLoaded publishes the item list; nothing here replaces it afterwards.
    */
   public final AtomicReference listRef;
   /**
    * When true, flush writes blockCache into native memory and then clears this flag.
    */
   public boolean dirty;
   /**
    * Stays null while bit 4 is clear, so each getName call checks the bit again until text exists.
    */
   volatile String textCache;

   @Override
   public final int getCount() {
      // Must run first, because listRef holds null until the list is built.
      this.ensureLoaded();
      return ((ArrayList)this.listRef.get()).size();
   }

   @Override
   protected final void prepareForSerialization() {
      this.flush();
   }

   @Override
   public final ItemData getItemAt(int index) {
      this.ensureLoaded();
      // An index outside 0 to getCount() minus 1 throws IndexOutOfBoundsException from the
      // ArrayList.
      return (ItemMessage8)((ArrayList)this.listRef.get()).get(index);
   }

   @Override
   public final String getName() {
      if (this.textCache == null) {
         long base = this.address;
         if ((Memory.peekByte(8L + base) & 4) != 0) {
            MiniTableField field = fieldDescriptor;
            long valueAddress = base + (long)field.number;
            // The short conversion is tried first; only a null result falls back to the long
            // conversion.
            String shortText = UpbMessageValueUtils.jniConvertToShortString(valueAddress);
            String text = shortText;
            if (shortText == null) {
               text = UpbMessageValueUtils.jniConvertToLongString(valueAddress);
            }

            this.textCache = text;
         }
      }

      return this.textCache;
   }

   @Override
   public final boolean isEnabled() {
      boolean result;
      // Tests the same bit 4 that getName checks before reading text.
      if ((Memory.peekByte(this.address + 8L) & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isVisible() {
      boolean result = true;
      boolean present;
      // A cached wrapper counts as present even when bit 2 is clear in native memory.
      if (this.headerCache == null && (Memory.peekByte(this.address + 8L) & 2) == 0) {
         present = false;
      } else {
         present = true;
      }

      if (!present) {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isChecked() {
      boolean result = true;
      boolean present;
      // A cached wrapper counts as present even when bit 1 is clear in native memory.
      if (this.blockCache == null && (Memory.peekByte(this.address + 8L) & 1) == 0) {
         present = false;
      } else {
         present = true;
      }

      if (!present) {
         result = false;
      }

      return result;
   }

   @Override
   public final DefaultMessageBase getStyle() {
      DefaultMessageBase style = this.headerCache;
      if (style == null) {
         Object loaded;
         load: {
            if ((Memory.peekByte(this.address + 8L) & 2) != 0) {
               byte offset;
               if (debug) {
                  offset = 40;
               } else {
                  offset = 16;
               }

               UpbMiniTable table = MiniTableHolderFive2.table;
               long base = this.address;
               long pointer;
               // Reads an 8-byte pointer or a 4-byte one widened to long, depending on the
               // UnsafeMemory flag.
               if (UnsafeMemory.c) {
                  pointer = Memory.peekLong((long)offset + base, false);
               } else {
                  pointer = (long)Memory.peekInt((long)offset + base, false);
               }

               DefaultMessageBase created = new DefaultMessageBase(new UpbMessage(pointer, table, this.message.c));
               this.headerCache = created;
               loaded = created;
               break load;
            }

            // Bit clear gives null and caches nothing, so a later call reads the flag again.
            loaded = null;
         }

         style = (DefaultMessageBase)loaded;
      }

      return style;
   }

   @Override
   public final FlaggedBase getLayout() {
      VariantMessage layout = this.blockCache;
      if (layout == null) {
         Object loaded;
         load: {
            if ((Memory.peekByte(this.address + 8L) & 1) != 0) {
               byte offset;
               if (debug) {
                  offset = 32;
               } else {
                  offset = 12;
               }

               UpbMiniTable table = FlaggedMiniTables.MINI_TABLE;
               long base = this.address;
               long pointer;
               if (UnsafeMemory.c) {
                  pointer = Memory.peekLong((long)offset + base, false);
               } else {
                  pointer = (long)Memory.peekInt((long)offset + base, false);
               }

               VariantMessage created = new VariantMessage(new UpbMessage(pointer, table, this.message.c), 0);
               this.blockCache = created;
               loaded = created;
               break load;
            }

            loaded = null;
         }

         layout = (VariantMessage)loaded;
      }

      return layout;
   }

   public void flush() {
      if (this.dirty) {
         long flagsAddress = this.message.a + 8L;
         // Setting bit 1 makes isChecked and getLayout treat the layout as present.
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
         // The child is fused first only when its arena differs from this one; the pointer is
         // stored after that.
         if (arenaPointer != childArenaPointer) {
            UpbArena.jniFuse(arenaPointer, childArenaPointer);
         }

         long target = this.address;
         target += (long)offset;
         long childAddress = child.address;
         // The child's address is stored full width or cut to 4 bytes, matching the width used
         // when reading.
         if (UnsafeMemory.c) {
            Memory.pokeLong(target, childAddress, false);
         } else {
            Memory.pokeInt(target, (int)childAddress, false);
         }

         // Cleared only after the write, so a second flush does nothing until dirty is set again.
         this.dirty = false;
      }
   }

   final void ensureLoaded() {
      AtomicReference ref = this.listRef;
      if (ref.get() == null) {
         boolean layout64;
         if (debug) {
            layout64 = true;
         } else {
            layout64 = false;
         }

         // The offset is 48 or 20 by layout; ItemFactory3 wraps each element as an ItemMessage8,
         // and getItemAt relies on that when it casts.
         ArrayList list = this.getRepeatedMessages(layout64 ? 48 : 20, ContainerMiniTable2.TABLE, new ItemFactory3());

         // Publish the list once; another thread may have done so already.
         while(!ref.compareAndSet(null, list)) {
            if (ref.get() != null) {
               return;
            }
         }
      }

   }

   public ContainerMessage6() {
      // Each empty message gets its own new arena.
      super(UpbMessage.a(ContainerMiniTable2.TABLE, new UpbArena(UpbArena.jniNewInstance())));
      this.dirty = false;
      this.listRef = new AtomicReference();
   }

   public ContainerMessage6(UpbMessage message) {
      super(message);
      this.dirty = false;
      this.listRef = new AtomicReference();
   }

   static {
      // Check that the native mini table agrees on the field number.
      UpbMiniTable table = ContainerMiniTable2.TABLE;
      // A mismatch throws InternalError during class initialization, so later uses of the class
      // fail with NoClassDefFoundError.
      MiniTableField field = MiniTableField.fromArray(table.jniGetField(table.b, 4));
      if (field.value != 4) {
         throw new InternalError("Upb internal error: inconsistent field number returned from C++");
      } else {
         fieldDescriptor = field;
      }
   }
}
