/*
 * ExtensionField subclass behind ViewFour.factory: it passes 158796298 to the superclass, takes
 * its handle from ExtensionTableFive and returns TableHolderRoot.table, the same table
 * ExtensionTableFive used as the extension.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeFive extends ExtensionField {
   public TypeFive() {
      super(158796298);
   }

   @Override
   public final long getExtensionHandle() {
      return ExtensionTableFive.extensionFive;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      // A null message gets the shared EmptyViewFour default; otherwise msg is wrapped.
      return msg == null ? EmptyViewFour.defaultInstance : new ElementsMessage(msg);
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return TableHolderRoot.table;
   }
}
