/*
 * Computes once, at class initialization, the handle TypeTwelve.getExtensionHandle returns,
 * passing a fixed string and two mini-tables to jniDecodeExtension under UpbMiniTable.a's lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableTwelve {
   public static final long extensionTwelve;

   static {
      UpbMiniTable extendee = TransformTable.miniTable;
      UpbMiniTable extension = ItemListMiniTable.table;
      synchronized (UpbMiniTable.a) {
         extensionTwelve = extendee.jniDecodeExtension(
            "#vjgwrd3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
