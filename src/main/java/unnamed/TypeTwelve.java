/*
 * ExtensionField behind ViewTwelve.factory, passing 188490103 to ExtensionField; the handle comes
 * from ExtensionTableTwelve, built on TransformTable.miniTable and ItemListMiniTable.table, the
 * table getMiniTable also returns.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeTwelve extends ExtensionField {
   public TypeTwelve() {
      super(188490103);
   }

   @Override
   public final long getExtensionHandle() {
      return ExtensionTableTwelve.extensionTwelve;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      return msg == null
         ? DefaultEntryHolder.defaultEntry
         : new DefaultEntryMessage(msg);
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return ItemListMiniTable.table;
   }
}
