/*
 * Wraps a native message of the EntryMiniTable2 layout and reports whether bit 1 of its flag byte
 * at address plus 8 is set. Loading the class checks that the native table returns fields 2 and 4
 * with matching numbers. If either check fails, loading throws InternalError.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class FlaggedMessage2 extends UpbBaseMessage implements HasFlagMessage {
   @Override
   public final boolean hasFlag() {
      boolean result;
      if ((Memory.peekByte(this.address + 8L) & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public FlaggedMessage2() {
      // Builds a new empty message of the EntryMiniTable2 layout in a new arena.
      super(UpbMessage.a(EntryMiniTable2.TABLE, new UpbArena(UpbArena.jniNewInstance())));
   }

   public FlaggedMessage2(UpbMessage message) {
      super(message);
   }

   static {
      // Check that the native mini table agrees on the field numbers.
      UpbMiniTable table = EntryMiniTable2.TABLE;
      MiniTableField field = MiniTableField.fromArray(table.jniGetField(table.b, 2));
      if (field.value != 2) {
         throw new InternalError("Upb internal error: inconsistent field number returned from C++");
      } else {
         table = EntryMiniTable2.TABLE;
         // Runs only after field 2 has passed, so the first mismatch found is the one reported.
         field = MiniTableField.fromArray(table.jniGetField(table.b, 4));
         if (field.value != 4) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
         }
      }
   }
}
