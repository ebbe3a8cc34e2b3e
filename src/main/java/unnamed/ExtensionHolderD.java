/*
 * Reads MiniTableHolderFive2.table and TextStyleTables.table first, so both classes are
 * initialized, then decodes a fixed extension string under UpbMiniTable.a into the handle
 * MessageFactoryD returns.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolderD {
  
  public static final long extensionId;

  static {
    UpbMiniTable fieldMiniTable = MiniTableHolderFive2.table;
    UpbMiniTable extMiniTable = TextStyleTables.table;
    synchronized (UpbMiniTable.a) {
      extensionId =
          fieldMiniTable.jniDecodeExtension("#ozksoj3", fieldMiniTable.b, extMiniTable.b, UpbMiniTable.a.a);
    }
  }
}
