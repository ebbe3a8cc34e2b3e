/*
 * Decodes the mini-table that MessageBasePd allocates from, then passes five tables to table.a,
 * among them the ones its sub-message getters use; each named holder initializes first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderPc {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable miniTable;
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$!)!/33b3)33^$|%", UpbMiniTable.a.a));
    }
    table = miniTable;
    table.a(TableHolderInfo.table, TableHolderMeta.table, ShadowTable.miniTable, ProtoTableHolderOy.table, TableHolderKey.table);
  }
}
