/*
 * Computes once, at class initialization, the handle TypeSix.getExtensionHandle returns, passing a
 * fixed string and two mini-tables to jniDecodeExtension under UpbMiniTable.a's lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableSix {
   public static final long extensionSix;

   static {
      UpbMiniTable extendee = MiniTableHolderFive2.table;
      UpbMiniTable extension = MiniTableRegistry.table;
      synchronized (UpbMiniTable.a) {
         extensionSix = extendee.jniDecodeExtension(
            "#x|q}_d3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
