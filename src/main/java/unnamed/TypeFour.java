/*
 * ExtensionField behind ViewThree.factory: passes 444964488 up, reads ExtensionTableFour's handle,
 * and parse wraps a non-null message in DefaultEmptyMessage or returns
 * DefaultEmptyMessageHolder.INSTANCE for null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeFour extends ExtensionField {
   public TypeFour() {
      super(444964488);
   }

   @Override
   public final long getExtensionHandle() {
      return ExtensionTableFour.extensionFour;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      return msg == null ? DefaultEmptyMessageHolder.INSTANCE : new DefaultEmptyMessage(msg);
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      // Same table ExtensionTableFour passed as the extension.
      return TableHolderGroup.table;
   }
}
