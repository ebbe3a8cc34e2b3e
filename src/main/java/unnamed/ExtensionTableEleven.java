/*
 * Computes once, at class initialization, the handle TypeEleven.getExtensionHandle returns,
 * passing a fixed string and two mini-tables to jniDecodeExtension under UpbMiniTable.a's lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableEleven {
   public static final long extensionEleven;

   static {
      UpbMiniTable extendee = FlaggedMiniTables.MINI_TABLE;
      UpbMiniTable extension = FlagMiniTable.table;
      synchronized (UpbMiniTable.a) {
         extensionEleven = extendee.jniDecodeExtension(
            "#fpamvc3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
