/*
 * Computes once, when the class initializes, the handle TypeFour.getExtensionHandle returns,
 * calling jniDecodeExtension on MiniTableHolderFive2.table and TableHolderGroup.table while locked
 * on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableFour {
   public static final long extensionFour;

   static {
      UpbMiniTable extendee = MiniTableHolderFive2.table;
      UpbMiniTable extension = TableHolderGroup.table;
      synchronized (UpbMiniTable.a) {
         extensionFour = extendee.jniDecodeExtension(
            "#gsfjgl3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
