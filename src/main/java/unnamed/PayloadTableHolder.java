/*
 * Decodes the payload mini table under the shared lock, then passes four tables to its a method:
 * SubmessageTables.table twice, then MessageTablesExt.miniTable twice.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PayloadTableHolder {
  public static final UpbMiniTable payloadTable;

  static {
    synchronized (UpbMiniTable.a) {
      payloadTable = new UpbMiniTable(UpbMiniTable.jniDecode("$P))3333", UpbMiniTable.a.a));
    }
    payloadTable.a(SubmessageTables.table, SubmessageTables.table,
      MessageTablesExt.miniTable, MessageTablesExt.miniTable);
  }
}
