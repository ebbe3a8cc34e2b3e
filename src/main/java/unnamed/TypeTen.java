/*
 * ExtensionField behind ViewTen.factory, passing 1001 to the superclass; its handle comes from
 * ExtensionTableTen, built on PlainMiniTables.MINI_TABLE and ListMiniTable.table, the latter also
 * returned by getMiniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeTen extends ExtensionField {
   public TypeTen() {
      super(1001);
   }

   @Override
   public final long getExtensionHandle() {
      return ExtensionTableTen.extensionTen;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      return msg == null
         ? DefaultWrapperHolder.defaultWrapper
         : new DefaultListMessage(msg);
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return ListMiniTable.table;
   }
}
