/*
 * Computes once, at class initialization, the handle TypeTwo.getExtensionHandle returns, calling
 * jniDecodeExtension on two mini-tables under UpbMiniTable.a's lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableTwo {
   public static final long extensionTwo;

   static {
      UpbMiniTable extendee = FlaggedMiniTables.MINI_TABLE;
      UpbMiniTable extension = TableHolderEmpty.table;
      synchronized (UpbMiniTable.a) {
         extensionTwo = extendee.jniDecodeExtension("#caxoxc3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
