/*
 * Reads the fields of a native upb message for the FeatureFlags3 interface without copying them
 * into Java objects. Each scalar getter reads a fixed offset from this.address, taking one offset
 * when debug is set and another when it is not. Enum-like ints are shifted up by one, and 1 is
 * returned for values outside the known range. Optional children are guarded by presence bits in
 * bytes 8 to 10: when a bit is set, the child pointer is read, wrapped with its mini table and
 * this message's arena, and kept for later calls. The static block must finish first, because
 * itemsField gives the offset of the repeated string list.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;

import libcore.io.Memory;

/**
 * Read-only view of a native upb message: every getter reads straight from memory at this.address,
 * with offsets that differ between the debug and 32-bit layouts. Sub-message wrappers are built
 * on first access and cached in the volatile fields.
 */
public class UpbPanelMessage extends UpbBaseMessage implements FeatureFlags3 {
   /**
    * Field 19 of MiniTableRegistry2.registryTable, set once by the static block. Its number is
    * added to this.address to find the item list.
    */
   static final MiniTableField itemsField;
   /**
    * Header wrapper built by getHeaderView. It stays null while bit 1 of byte 8 is clear or before
    * the first call.
    */
   volatile PlainMessage headerCache;
   /**
    * Footer wrapper built by getFooterView, guarded by bit 2 of byte 8.
    */
   volatile PlainMessage footerCache;
   /**
    * Cache for getBlockC, guarded by bit 4 of byte 8.
    */
   volatile ChildMessage4 blockCacheC;
   /**
    * Cache for getBlockA, guarded by bit 8 of byte 8.
    */
   volatile ChildMessage4 blockCacheA;
   /**
    * Cache for getBlockB, guarded by bit 16 of byte 8.
    */
   volatile ChildMessage4 blockCacheB;
   /**
    * Cache for getBlockD, guarded by bit 2 of byte 9.
    */
   volatile ChildMessage4 blockCacheD;
   /**
    * Item list loaded by whichever of getItemCount and getItemName runs first. Unlike the wrapper
    * caches, it is not volatile.
    */
   ArrayList itemList;
   /**
    * Cache for getBlockE, guarded by bit 2 of byte 10.
    */
   volatile ChildMessage4 blockCacheE;

   /**
    * Reads the int at offset 36 in the debug layout and 60 otherwise. The false argument asks
    * Memory not to swap bytes.
    */
   @Override
   public final int getMode() {
      // The stored value 0..5 maps to 1..6. Any other value maps to 0, which the check below turns
      // into 1, so callers never see 0. Example: stored 3 returns 4, and stored 9 returns 1.
      int value = Memory.peekInt(this.address + (long)(debug ? 36 : 60), false);
      int mode;
      switch(value) {
      case 0:
         mode = 1;
         break;
      case 1:
         mode = 2;
         break;
      case 2:
         mode = 3;
         break;
      case 3:
         mode = 4;
         break;
      case 4:
         mode = 5;
         break;
      case 5:
         mode = 6;
         break;
      default:
         mode = 0;
      }

      if (mode == 0) {
         mode = 1;
      }

      return mode;
   }

   /**
    * Returns null when bit 8 of byte 8 is clear. A null result is not stored, so a later call
    * reads the bit again. Once a wrapper is built, every later call returns it without touching
    * native memory.
    */
   @Override
   public final BaseMessage9 getBlockA() {
      ChildMessage4 block = this.blockCacheA;
      if (block == null) {
         ChildMessage4 loaded;
         load: {
            // Example: a flag byte of 0x0C has bit 8 set, so the pointer is read from offset 72
            // (debug) or 28.
            if ((Memory.peekByte(this.address + 8L) & 8) != 0) {
               byte offset;
               if (debug) {
                  offset = 72;
               } else {
                  offset = 28;
               }

               // All five block children use BlockMiniTable.TABLE, while the header and footer use
               // ItemMiniTables.TABLE.
               UpbMiniTable table = BlockMiniTable.TABLE;
               long base = this.address;
               long pointer;
               // When UnsafeMemory.c is set the child pointer is read as 8 bytes, otherwise as 4.
               // The offset must match the slot that holds block A in the current layout.
               if (UnsafeMemory.c) {
                  pointer = Memory.peekLong(offset + base, false);
               } else {
                  pointer = (long)Memory.peekInt(offset + base, false);
               }

               // The wrapper is given this message's UpbArena (message.c), so the child is read
               // within the same arena.
               ChildMessage4 created = new ChildMessage4(new UpbMessage(pointer, table, this.message.c), 0);
               // Stored before returning, so hasBlockA then reports true from the cache without
               // reading the flag byte.
               this.blockCacheA = created;
               loaded = created;
               break load;
            }

            // Absent child: the method returns null and caches nothing.
            loaded = null;
         }

         block = loaded;
      }

      return block;
   }

   /**
    * Same scheme as getBlockA, using bit 16 of byte 8 and a pointer at offset 80 (debug) or 32.
    */
   @Override
   public final BaseMessage9 getBlockB() {
      ChildMessage4 block = this.blockCacheB;
      if (block == null) {
         ChildMessage4 loaded;
         load: {
            if ((Memory.peekByte(this.address + 8L) & 16) != 0) {
               byte offset;
               if (debug) {
                  offset = 80;
               } else {
                  offset = 32;
               }

               UpbMiniTable table = BlockMiniTable.TABLE;
               long base = this.address;
               long pointer;
               if (UnsafeMemory.c) {
                  pointer = Memory.peekLong(offset + base, false);
               } else {
                  pointer = (long)Memory.peekInt(offset + base, false);
               }

               ChildMessage4 created = new ChildMessage4(new UpbMessage(pointer, table, this.message.c), 0);
               this.blockCacheB = created;
               loaded = created;
               break load;
            }

            loaded = null;
         }

         block = loaded;
      }

      return block;
   }

   /**
    * Same scheme as getBlockA, using bit 4 of byte 8 and a pointer at offset 64 (debug) or 24.
    */
   @Override
   public final BaseMessage9 getBlockC() {
      ChildMessage4 block = this.blockCacheC;
      if (block == null) {
         ChildMessage4 loaded;
         load: {
            if ((Memory.peekByte(this.address + 8L) & 4) != 0) {
               byte offset;
               if (debug) {
                  offset = 64;
               } else {
                  offset = 24;
               }

               UpbMiniTable table = BlockMiniTable.TABLE;
               long base = this.address;
               long pointer;
               if (UnsafeMemory.c) {
                  pointer = Memory.peekLong(offset + base, false);
               } else {
                  pointer = (long)Memory.peekInt(offset + base, false);
               }

               ChildMessage4 created = new ChildMessage4(new UpbMessage(pointer, table, this.message.c), 0);
               this.blockCacheC = created;
               loaded = created;
               break load;
            }

            loaded = null;
         }

         block = loaded;
      }

      return block;
   }

   /**
    * Same scheme as getBlockA, but the presence bit is bit 2 of byte 10 and the pointer sits at
    * offset 104 (debug) or 72.
    */
   @Override
   public final BaseMessage9 getBlockE() {
      ChildMessage4 block = this.blockCacheE;
      if (block == null) {
         ChildMessage4 loaded;
         load: {
            if ((Memory.peekByte(this.address + 10L) & 2) != 0) {
               byte offset;
               if (debug) {
                  offset = 104;
               } else {
                  offset = 72;
               }

               UpbMiniTable table = BlockMiniTable.TABLE;
               long base = this.address;
               long pointer;
               if (UnsafeMemory.c) {
                  pointer = Memory.peekLong(offset + base, false);
               } else {
                  pointer = (long)Memory.peekInt(offset + base, false);
               }

               ChildMessage4 created = new ChildMessage4(new UpbMessage(pointer, table, this.message.c), 0);
               this.blockCacheE = created;
               loaded = created;
               break load;
            }

            loaded = null;
         }

         block = loaded;
      }

      return block;
   }

   /**
    * Same scheme as getBlockA, using bit 2 of byte 9 and a pointer at offset 88 (debug) or 48.
    */
   @Override
   public final BaseMessage9 getBlockD() {
      ChildMessage4 block = this.blockCacheD;
      if (block == null) {
         ChildMessage4 loaded;
         load: {
            if ((Memory.peekByte(this.address + 9L) & 2) != 0) {
               byte offset;
               if (debug) {
                  offset = 88;
               } else {
                  offset = 48;
               }

               UpbMiniTable table = BlockMiniTable.TABLE;
               long base = this.address;
               long pointer;
               if (UnsafeMemory.c) {
                  pointer = Memory.peekLong(offset + base, false);
               } else {
                  pointer = (long)Memory.peekInt(offset + base, false);
               }

               ChildMessage4 created = new ChildMessage4(new UpbMessage(pointer, table, this.message.c), 0);
               this.blockCacheD = created;
               loaded = created;
               break load;
            }

            loaded = null;
         }

         block = loaded;
      }

      return block;
   }

   /**
    * Returns the raw int at offset 32 (debug) or 56 with no remapping, so 0 and negative values
    * pass through unchanged.
    */
   @Override
   public final int getWidth() {
      long base = this.address;
      int offset;
      if (debug) {
         offset = 32;
      } else {
         offset = 56;
      }

      return Memory.peekInt(base + (long)offset, false);
   }

   /**
    * Left empty because no method here writes to native memory, so nothing needs copying back
    * before serialization.
    */
   @Override
   protected final void prepareForSerialization() {
   }

   /**
    * Raw int at offset 40 (debug) or 64, returned as stored.
    */
   @Override
   public final int getHeight() {
      long base = this.address;
      int offset;
      if (debug) {
         offset = 40;
      } else {
         offset = 64;
      }

      return Memory.peekInt(base + (long)offset, false);
   }

   /**
    * Raw int at offset 20 (debug) or 40, returned as stored.
    */
   @Override
   public final int getPadding() {
      long base = this.address;
      int offset;
      if (debug) {
         offset = 20;
      } else {
         offset = 40;
      }

      return Memory.peekInt(base + (long)offset, false);
   }

   /**
    * On first use, loads the list through UpbMessageValueUtils.d at address plus itemsField.number
    * and caches it. Later calls reuse the cached list and do not read native memory again.
    */
   @Override
   public final int getItemCount() {
      ArrayList cached = this.itemList;
      ArrayList items = cached;
      if (cached == null) {
         // The offset comes from the native mini table, not from the debug switch, so one line
         // serves both layouts.
         int fieldOffset = itemsField.number;
         items = UpbMessageValueUtils.d(this.address + (long)fieldOffset);
         this.itemList = items;
      }

      return items.size();
   }

   /**
    * Returns the footer child wrapped as a PlainMessage when bit 2 of byte 8 is set, reading the
    * pointer at offset 56 (debug) or 20. It returns null, without caching, when the bit is clear.
    */
   @Override
   public final LayoutNode getFooterView() {
      PlainMessage view = this.footerCache;
      if (view == null) {
         Object loaded;
         load: {
            // This bit differs from the one hasFooter tests (bit 8 of byte 9), so the two can
            // disagree.
            if ((Memory.peekByte(this.address + 8L) & 2) != 0) {
               byte offset;
               if (debug) {
                  offset = 56;
               } else {
                  offset = 20;
               }

               UpbMiniTable table = ItemMiniTables.TABLE;
               long base = this.address;
               long pointer;
               if (UnsafeMemory.c) {
                  pointer = Memory.peekLong(offset + base, false);
               } else {
                  pointer = (long)Memory.peekInt(offset + base, false);
               }

               PlainMessage created = new PlainMessage(new UpbMessage(pointer, table, this.message.c));
               this.footerCache = created;
               loaded = created;
               break load;
            }

            loaded = null;
         }

         view = (PlainMessage)loaded;
      }

      return view;
   }

   /**
    * Same scheme as getFooterView, using bit 1 of byte 8 and a pointer at offset 48 (debug) or 16.
    */
   @Override
   public final LayoutNode getHeaderView() {
      PlainMessage view = this.headerCache;
      if (view == null) {
         Object loaded;
         load: {
            if ((Memory.peekByte(this.address + 8L) & 1) != 0) {
               byte offset;
               if (debug) {
                  offset = 48;
               } else {
                  offset = 16;
               }

               UpbMiniTable table = ItemMiniTables.TABLE;
               long base = this.address;
               long pointer;
               if (UnsafeMemory.c) {
                  pointer = Memory.peekLong(offset + base, false);
               } else {
                  pointer = (long)Memory.peekInt(offset + base, false);
               }

               PlainMessage created = new PlainMessage(new UpbMessage(pointer, table, this.message.c));
               this.headerCache = created;
               loaded = created;
               break load;
            }

            loaded = null;
         }

         view = (PlainMessage)loaded;
      }

      return view;
   }

   /**
    * Shares the lazily loaded list with getItemCount. The index must lie in 0 to getItemCount() -
    * 1, or ArrayList.get throws IndexOutOfBoundsException.
    */
   @Override
   public final String getItemName(int index) {
      ArrayList cached = this.itemList;
      ArrayList items = cached;
      if (cached == null) {
         int fieldOffset = itemsField.number;
         items = UpbMessageValueUtils.d(this.address + (long)fieldOffset);
         this.itemList = items;
      }

      return (String)items.get(index);
   }

   /**
    * The flag is a whole byte at offset 14 in both layouts, and any nonzero value counts as true.
    */
   @Override
   public final boolean isSelectable() {
      boolean result;
      if (Memory.peekByte(this.address + 14L) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Whole-byte flag at offset 12; any nonzero value is true.
    */
   @Override
   public final boolean isLocked() {
      boolean result;
      if (Memory.peekByte(this.address + 12L) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Whole-byte flag at offset 11; any nonzero value is true.
    */
   @Override
   public final boolean isHidden() {
      boolean result;
      if (Memory.peekByte(this.address + 11L) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Whole-byte flag at offset 13; any nonzero value is true.
    */
   @Override
   public final boolean isPinned() {
      boolean result;
      if (Memory.peekByte(this.address + 13L) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Tests bit 8 of byte 9. It is separate from hasFooterView, which tests bit 2 of byte 8.
    */
   @Override
   public final boolean hasFooter() {
      boolean result;
      if ((Memory.peekByte(this.address + 9L) & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Tests bit 32 of byte 8. No getter in this class reads a title value.
    */
   @Override
   public final boolean hasTitle() {
      boolean result;
      if ((Memory.peekByte(this.address + 8L) & 32) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True when block A is already cached or bit 8 of byte 8 is set. Checking the cache first skips
    * the memory read once getBlockA has returned a wrapper.
    */
   @Override
   public final boolean hasBlockA() {
      boolean result = true;
      boolean present;
      if (this.blockCacheA == null && (Memory.peekByte(this.address + 8L) & 8) == 0) {
         present = false;
      } else {
         present = true;
      }

      if (!present) {
         result = false;
      }

      return result;
   }

   /**
    * True when block B is cached or bit 16 of byte 8 is set.
    */
   @Override
   public final boolean hasBlockB() {
      boolean result = true;
      boolean present;
      if (this.blockCacheB == null && (Memory.peekByte(this.address + 8L) & 16) == 0) {
         present = false;
      } else {
         present = true;
      }

      if (!present) {
         result = false;
      }

      return result;
   }

   /**
    * True when block C is cached or bit 4 of byte 8 is set.
    */
   @Override
   public final boolean hasBlockC() {
      boolean result = true;
      boolean present;
      if (this.blockCacheC == null && (Memory.peekByte(this.address + 8L) & 4) == 0) {
         present = false;
      } else {
         present = true;
      }

      if (!present) {
         result = false;
      }

      return result;
   }

   /**
    * True when block E is cached or bit 2 of byte 10 is set.
    */
   @Override
   public final boolean hasBlockE() {
      boolean result = true;
      boolean present;
      if (this.blockCacheE == null && (Memory.peekByte(this.address + 10L) & 2) == 0) {
         present = false;
      } else {
         present = true;
      }

      if (!present) {
         result = false;
      }

      return result;
   }

   /**
    * True when block D is cached or bit 2 of byte 9 is set.
    */
   @Override
   public final boolean hasBlockD() {
      boolean result = true;
      boolean present;
      if (this.blockCacheD == null && (Memory.peekByte(this.address + 9L) & 2) == 0) {
         present = false;
      } else {
         present = true;
      }

      if (!present) {
         result = false;
      }

      return result;
   }

   /**
    * True when the footer wrapper is cached or bit 2 of byte 8 is set.
    */
   @Override
   public final boolean hasFooterView() {
      boolean result = true;
      boolean present;
      if (this.footerCache == null && (Memory.peekByte(this.address + 8L) & 2) == 0) {
         present = false;
      } else {
         present = true;
      }

      if (!present) {
         result = false;
      }

      return result;
   }

   /**
    * True when the header wrapper is cached or bit 1 of byte 8 is set.
    */
   @Override
   public final boolean hasHeaderView() {
      boolean result = true;
      boolean present;
      if (this.headerCache == null && (Memory.peekByte(this.address + 8L) & 1) == 0) {
         present = false;
      } else {
         present = true;
      }

      if (!present) {
         result = false;
      }

      return result;
   }

   /**
    * peekByte returns a signed byte, but masking with 128 still isolates the top bit. For example,
    * 0x80 reads as -128, and -128 & 128 is 128, so the result is true.
    */
   @Override
   public final boolean isCollapsed() {
      boolean result;
      if ((Memory.peekByte(this.address + 9L) & 128) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Reads the int at offset 16 (debug) or 36.
    */
   @Override
   public final int getAlignment() {
      // Stored 0 gives 1 and stored 1 gives 2. Every other value gives 1, so the result is only
      // ever 1 or 2.
      long base = this.address;
      int offset;
      if (debug) {
         offset = 16;
      } else {
         offset = 36;
      }

      int value = Memory.peekInt(base + (long)offset, false);
      byte alignment;
      if (value == 0) {
         alignment = 1;
      } else if (value == 1) {
         alignment = 2;
      } else {
         alignment = 0;
      }

      int result = alignment;
      if (alignment == 0) {
         result = 1;
      }

      return result;
   }

   /**
    * Reads the int at offset 28 (debug) or 52.
    */
   @Override
   public final int getOrientation() {
      // Stored 0..4 maps to 1..5, and any other value falls back to 1. Example: stored 4 returns
      // 5.
      long base = this.address;
      int offset;
      if (debug) {
         offset = 28;
      } else {
         offset = 52;
      }

      int value = Memory.peekInt(base + (long)offset, false);
      int orientation;
      if (value == 0) {
         orientation = 1;
      } else if (value == 1) {
         orientation = 2;
      } else if (value == 2) {
         orientation = 3;
      } else if (value == 3) {
         orientation = 4;
      } else if (value == 4) {
         orientation = 5;
      } else {
         orientation = 0;
      }

      return orientation == 0 ? 1 : orientation;
   }

   /**
    * Reads the int at offset 24 (debug) or 44.
    */
   @Override
   public final int getDirection() {
      long base = this.address;
      int offset;
      if (debug) {
         offset = 24;
      } else {
         offset = 44;
      }

      int value = Memory.peekInt(base + (long)offset, false);
      // Stored 0..9 maps to 1..10. Anything else becomes 0, which the next line returns as 1.
      // Example: stored 7 returns 8.
      value = value == 0 ? 1 : (value == 1 ? 2 : (value == 2 ? 3 : (value == 3 ? 4 : (value == 4 ? 5 : (value == 5 ? 6 : (value == 6 ? 7 : (value == 7 ? 8 : (value == 8 ? 9 : (value == 9 ? 10 : 0)))))))));
      return value == 0 ? 1 : value;
   }

   /**
    * Creates an empty message in a new native arena, laid out by MiniTableRegistry2.registryTable.
    */
   public UpbPanelMessage() {
      super(UpbMessage.a(MiniTableRegistry2.registryTable, new UpbArena(UpbArena.jniNewInstance())));
   }

   /**
    * Wraps an existing native message without allocating an arena, so child wrappers share that
    * message's arena.
    */
   public UpbPanelMessage(UpbMessage message) {
      super(message);
   }

   static {
      // Check that the native mini table agrees on the field number.
      UpbMiniTable table = MiniTableRegistry2.registryTable;
      // Field 19 is looked up once. Its number is the offset used for the item list, and a
      // mismatch fails class initialization, making the class unusable.
      MiniTableField field = MiniTableField.fromArray(table.jniGetField(table.b, 19));
      if (field.value != 19) {
         throw new InternalError("Upb internal error: inconsistent field number returned from C++");
      } else {
         // Assigned only after the check passes, so itemsField is never set to a mismatched field.
         itemsField = field;
      }
   }
}
