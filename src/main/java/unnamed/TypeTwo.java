/*
 * ExtensionField behind ViewOne.factory for 160982084: its handle is ExtensionTableTwo's, parse
 * returns EmptyHolder13.INSTANCE for null or wraps msg in DefaultMessage7, and getMiniTable
 * returns TableHolderEmpty.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeTwo extends ExtensionField {
   public TypeTwo() {
      super(160982084);
   }

   @Override
   public final long getExtensionHandle() {
      return ExtensionTableTwo.extensionTwo;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      return msg == null ? EmptyHolder13.INSTANCE : new DefaultMessage7(msg);
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return TableHolderEmpty.table;
   }
}
