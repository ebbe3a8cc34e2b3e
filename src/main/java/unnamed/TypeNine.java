package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeNine extends ExtensionField {
   public TypeNine() {
      super(1000);
   }

   @Override
   public final long getExtensionHandle() {
      return ExtensionTableNine.extensionNine;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      // Null maps to the shared DefaultItemHolder default; anything else is wrapped in a new
      // DefaultItem.
      return msg == null
         ? DefaultItemHolder.defaultItem
         : new DefaultItem(msg);
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return WrapperMiniTable2.table;
   }
}
