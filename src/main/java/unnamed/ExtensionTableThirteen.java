/*
 * Computes once, at class initialization, the handle TypeThirteen.getExtensionHandle returns; the
 * jniDecodeExtension call holds UpbMiniTable.a's lock, the same object every ExtensionTable class
 * here locks.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionTableThirteen {
   public static final long extensionThirteen;

   static {
      UpbMiniTable extendee = FlaggedMiniTables.MINI_TABLE;
      UpbMiniTable extension = MiniTableRegistry2.registryTable;
      synchronized (UpbMiniTable.a) {
         extensionThirteen = extendee.jniDecodeExtension(
            "#s```vd3", extendee.b, extension.b, UpbMiniTable.a.a);
      }
   }
}
