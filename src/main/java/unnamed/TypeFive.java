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
      // A null message never reaches ViewImplFour; it gets the shared EmptyViewFour default.
      return msg == null ? EmptyViewFour.defaultInstance : new ViewImplFour(msg);
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return TableHolderRoot.table;
   }
}
