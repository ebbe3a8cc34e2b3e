/*
 * Computes once, at class initialization, the handle TypeTen.getExtensionHandle returns, calling
 * jniDecodeExtension on two mini-tables under UpbMiniTable.a's lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableTen {
   public static final long extensionTen;

   static {
      UpbMiniTable extendee = PlainMiniTables.MINI_TABLE;
      UpbMiniTable extension = ListMiniTable.table;
      synchronized (UpbMiniTable.a) {
         extensionTen = extendee.jniDecodeExtension(
            "#h~3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
