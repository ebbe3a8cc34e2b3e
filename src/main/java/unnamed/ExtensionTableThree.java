/*
 * Computes once, at class initialization, the handle TypeThree.getExtensionHandle returns, passing
 * a fixed string and two mini-tables to jniDecodeExtension under UpbMiniTable.a's lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableThree {
   public static final long extensionThree;

   static {
      UpbMiniTable extendee = MiniTableHolderFive2.table;
      UpbMiniTable extension = TableHolderText.table;
      synchronized (UpbMiniTable.a) {
         extensionThree = extendee.jniDecodeExtension(
            "#|td|~m3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
