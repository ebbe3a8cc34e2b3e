/*
 * Decodes layout state from a native buffered message and passes it to each callback. It delivers
 * the direction, horizontal and vertical size classes and an optional state submessage. The
 * submessage wrapper is built on first use and cached on the source, so later broadcasts reuse it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import libcore.io.Memory;

public final class ValueStateConsumer implements Consumer {
   public final BufferedMessageView source;

   public ValueStateConsumer(BufferedMessageView source) {
      super();
      this.source = source;
   }

   @Override
   public final void accept(Object object) {
      BufferedMessageView source = this.source;
      ElementCallback2 callback = (ElementCallback2) object;
      long addr = (long) source.address;
      // Any nonzero byte at offset 9 means right-to-left.
      byte rtlFlag = Memory.peekByte(addr + 9L);

      // Stored enum values are zero-based; unknown values fall back to 1.
      int horizontalSizeClass;
      // Horizontal values 0 to 2 map to 1 to 3 and anything else ends up as 1; for example, stored
      // 2 gives 3 and stored 7 gives 1.
      switch(Memory.peekInt(addr + 12L, false)) {
      case 0:
         horizontalSizeClass = 1;
         break;
      case 1:
         horizontalSizeClass = 2;
         break;
      case 2:
         horizontalSizeClass = 3;
         break;
      default:
         horizontalSizeClass = 0;
      }

      if (horizontalSizeClass == 0) {
         horizontalSizeClass = 1;
      }

      int verticalSizeClass;
      // Vertical has one more value: stored 0 to 3 map to 1 to 4, and anything else ends up as 1.
      switch(Memory.peekInt(addr + 16L, false)) {
      case 0:
         verticalSizeClass = 1;
         break;
      case 1:
         verticalSizeClass = 2;
         break;
      case 2:
         verticalSizeClass = 3;
         break;
      case 3:
         verticalSizeClass = 4;
         break;
      default:
         verticalSizeClass = 0;
      }

      if (verticalSizeClass == 0) {
         verticalSizeClass = 1;
      }

      PartialMessage state;
      // The callback gets null state when there is neither a cached child nor bit 3 (mask 8) of
      // the byte at offset 8.
      if (source.child == null && (Memory.peekByte((long) source.address + 8L) & 8) == 0) {
         state = null;
      } else {
         if (source.child == null && (Memory.peekByte((long) source.address + 8L) & 8) != 0) {
            // The pointer sits at offset 24 or 20 depending on debug and is read as 64 or 32
            // bits. The wrapper shares the source's arena and is cached in source.child, so it is
            // decoded only once.
            int offset = BufferedMessage.debug ? 24 : 20;
            UpbMiniTable table = MessageTables2.table;
            long fieldAddr = (long) source.address + offset;
            // UnsafeMemory.c selects a 64-bit pointer read; otherwise the 32-bit value is widened
            // to long.
            long messageAddr = UnsafeMemory.c ? Memory.peekLong(fieldAddr, false) : Memory.peekInt(fieldAddr, false);
            UpbMessage arenaHolder = source.message;
            UpbArena arena = arenaHolder.c;
            UpbMessage messageValue = new UpbMessage(messageAddr, table, arena);
            source.child = new PartialMessage(messageValue);
         }

         state = source.child == null ? GroupDefaults.defaultInstance : source.child;
      }

      // The same state object goes to every callback in one broadcast, since it is cached on the
      // source.
      callback.onStateUpdated(rtlFlag != 0, horizontalSizeClass, verticalSizeClass, state);
   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer$_CC.$default$andThen(this, consumer);
   }
}
