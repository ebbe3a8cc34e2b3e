/*
 * Decodes MessageFactoryE's extension handle once at class load; TableHolderPoint.table is the
 * receiver, and SizeTables.table, also that factory's mini table, is the second table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolderE {
	
  public static final long extensionId;

  static {
    UpbMiniTable fieldMiniTable = TableHolderPoint.table;
    UpbMiniTable extMiniTable = SizeTables.table;
    synchronized (UpbMiniTable.a) {
      extensionId =
          fieldMiniTable.jniDecodeExtension("#h~uv`n3", fieldMiniTable.b, extMiniTable.b, UpbMiniTable.a.a);
    }
  }
}
