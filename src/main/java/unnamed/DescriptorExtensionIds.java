/*
 * Computes one extension id at class initialization. It passes a fixed string and the b fields of
 * ItemMiniTableHolder.table and DescriptorTable.table to jniDecodeExtension, synchronized on
 * UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class DescriptorExtensionIds {
  public static final long extensionId;
  static {
    UpbMiniTable upbMiniTable = ItemMiniTableHolder.table;
    UpbMiniTable upbMiniTable2 = DescriptorTable.table;
    synchronized (UpbMiniTable.a) {
      extensionId = upbMiniTable.jniDecodeExtension("#_{zpvd3", upbMiniTable.b, upbMiniTable2.b, UpbMiniTable.a.a);
    }
  }
}
