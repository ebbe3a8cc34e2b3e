/*
 * Builds one shared UpbMiniTable at class load, decoding under the UpbMiniTable.a lock, then
 * handing it SubMessageTable.table and SubMiniTableHolder.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SubMessageExtensionMiniTable {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$33!", UpbMiniTable.a.a));
    }
    table.a(SubMessageTable.table, SubMiniTableHolder.table);
  }
}
