/*
 * ExtensionField behind ViewTwo.factory: passes 503223997 up, uses ExtensionTableThree's handle,
 * and getMiniTable returns TableHolderText.table, matching that handle's extension table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeThree extends ExtensionField {
   public TypeThree() {
      super(503223997);
   }

   @Override
   public final long getExtensionHandle() {
      return ExtensionTableThree.extensionThree;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      ZeroMessage instance;

      // The null branch assigns EmptyViewThree.defaultInstance to a ZeroMessage variable, so that
      // default's declared type is ZeroMessage or a subtype; a non-null msg is wrapped anew on
      // each call.
      if (msg == null) {
         // Read only so that the message class is initialized.
         int zeroValue = ZeroMessage.ZERO_VALUE;
         instance = EmptyViewThree.defaultInstance;
      } else {
         instance = new ZeroMessage(msg);
      }

      return instance;
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return TableHolderText.table;
   }
}
