/*
 * Decodes its mini-table under the UpbMiniTable.a lock, then passes EnumTableTwelve2's table and
 * ProtoTableHolderOc's table, initializing that class first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderOd {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable miniTable;
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$43^!|#", UpbMiniTable.a.a));
    }
    table = miniTable;
    table.a(EnumTableTwelve2.table, ProtoTableHolderOc.table);
  }
}
