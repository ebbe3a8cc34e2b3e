/*
 * Computes once, at class initialization, the handle TypeFive.getExtensionHandle returns, passing
 * a fixed string and two mini-tables to jniDecodeExtension under UpbMiniTable.a's lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableFive {
   public static final long extensionFive;

   static {
      UpbMiniTable extendee = FlaggedMiniTables.MINI_TABLE;
      UpbMiniTable extension = TableHolderRoot.table;
      synchronized (UpbMiniTable.a) {
         extensionFive = extendee.jniDecodeExtension(
            "#ioamvc3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
