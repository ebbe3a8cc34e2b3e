/*
 * Computes the extension id that ExtensionProvider.getExtensionHandle returns. It passes the b
 * fields of SimpleMiniTableHolder.table and ExtensionMessageTable.miniTable to jniDecodeExtension,
 * synchronized on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionIds {
  public static final long extensionId;
  static {
    UpbMiniTable upbMiniTable = SimpleMiniTableHolder.table;
    UpbMiniTable upbMiniTable2 = ExtensionMessageTable.miniTable;
    synchronized (UpbMiniTable.a) {
      extensionId = upbMiniTable.jniDecodeExtension("#ui}mzd3", upbMiniTable.b, upbMiniTable2.b, UpbMiniTable.a.a);
    }
  }
}
