/*
 * Decodes, once at class load, the extension id that LabelFactory.getExtensionHandle returns,
 * joining the ItemMiniTableHolder extendee table with CompositeTable.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class LabelExtensionId {

  public static final long extensionId;

  static {
    UpbMiniTable extendeeTable = ItemMiniTableHolder.table;
    UpbMiniTable extensionTable = CompositeTable.table;
    synchronized (UpbMiniTable.a) {
      extensionId = extendeeTable.jniDecodeExtension("#q~gn{d3", extendeeTable.b, extensionTable.b, UpbMiniTable.a.a);
    }
  }
}
