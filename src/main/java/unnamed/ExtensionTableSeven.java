/*
 * Computes once, at class initialization, the handle TypeSeven.getExtensionHandle returns, passing
 * a fixed string and two mini-tables to jniDecodeExtension under UpbMiniTable.a's lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableSeven {
   public static final long extensionSeven;

   static {
      UpbMiniTable extendee = FlaggedMiniTables.MINI_TABLE;
      UpbMiniTable extension = MessageTables4.TABLE;
      synchronized (UpbMiniTable.a) {
         extensionSeven = extendee.jniDecodeExtension(
            "#xtt}_d3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
