/*
 * Decodes one native extension handle at class initialization, using ItemMiniTableHolder.table as
 * extendee and StringsTable.miniTable as value table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ItemExtensionHolder {
  public static final long parentExtensionId;

  static {
    UpbMiniTable extendeeTable = ItemMiniTableHolder.table;
    UpbMiniTable valueTable = StringsTable.miniTable;
    synchronized (UpbMiniTable.a) {
      parentExtensionId =
          extendeeTable.jniDecodeExtension("#_hfqji3", extendeeTable.b, valueTable.b, UpbMiniTable.a.a);
    }
  }
}
