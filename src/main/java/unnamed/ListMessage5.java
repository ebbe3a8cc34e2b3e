/*
 * Wraps a native message of the ListMessageMiniTable layout. Loading the class fetches field 1's
 * descriptor and throws InternalError if the native number disagrees.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.ArrayList;

public class ListMessage5 extends UpbBaseMessage implements SubMessage3 {
   /**
    * Shared descriptor for field 1, assigned only when the static check passes.
    */
   public static final MiniTableField fieldDescriptor;
   public ArrayList items;

   @Override
   protected final void prepareForSerialization() {
   }

   public ListMessage5(UpbMessage message) {
      super(message);
   }

   static {
      // Check that the native mini table agrees on the field number.
      UpbMiniTable table = ListMessageMiniTable.TABLE;
      MiniTableField field = MiniTableField.fromArray(table.jniGetField(table.b, 1));
      if (field.value != 1) {
         throw new InternalError("Upb internal error: inconsistent field number returned from C++");
      } else {
         fieldDescriptor = field;
      }
   }
}
