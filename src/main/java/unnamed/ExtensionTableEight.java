/*
 * Computes once, at class initialization, the handle TypeEight.getExtensionHandle returns, passing
 * a fixed string and two mini-tables to jniDecodeExtension under UpbMiniTable.a's lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableEight {
   public static final long extensionEight;

   static {
      UpbMiniTable extendee = FlaggedMiniTables.MINI_TABLE;
      UpbMiniTable extension = ComplexMessageTable.TABLE;
      synchronized (UpbMiniTable.a) {
         extensionEight = extendee.jniDecodeExtension(
            "#|_idmm3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
