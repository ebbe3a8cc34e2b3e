/*
 * Computes once, when the class initializes, the handle TypeNine.getExtensionHandle returns,
 * calling jniDecodeExtension on MiniTableHolderSix2.table and WrapperMiniTable2.table while locked
 * on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableNine {
   public static final long extensionNine;

   static {
      UpbMiniTable extendee = MiniTableHolderSix2.table;
      UpbMiniTable extension = WrapperMiniTable2.table;
      synchronized (UpbMiniTable.a) {
         extensionNine = extendee.jniDecodeExtension(
            "#g~3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
