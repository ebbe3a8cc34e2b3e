/*
 * Computes once, when the class initializes, the handle TypeOne.getExtensionHandle returns,
 * calling jniDecodeExtension on ItemMiniTables2.miniTable and MessageTables.miniTable while locked
 * on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableOne {
   public static final long extensionOne;

   static {
      UpbMiniTable extendee = ItemMiniTables2.miniTable;
      UpbMiniTable extension = MessageTables.miniTable;
      synchronized (UpbMiniTable.a) {
         extensionOne = extendee.jniDecodeExtension(
            "#xncmrc3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
