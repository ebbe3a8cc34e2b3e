/*
 * Decodes the mini-table behind MessageBaseOn under the UpbMiniTable.a lock, then passes
 * ProtoTableHolderOg's and ProtoTableHolderOe's tables, in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderOm {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable miniTable;
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$))33", UpbMiniTable.a.a));
    }
    table = miniTable;
    table.a(ProtoTableHolderOg.table, ProtoTableHolderOe.table);
  }
}
