/*
 * Decodes a message layout once at class load under the UpbMiniTable.a lock. It then links twelve
 * referenced tables, among them MessageTableWithEnums.table, the layout FlushableMessage allocates
 * with.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableAll {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1!44GG/G4G33GG4", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(
        EnumHolder.miniTable,
        OptionTable.table,
        PayloadTableHolder.payloadTable,
        ShapeTableHolder.miniTable,
        MessageTableWithEnums.table,
        EnumTableEighteen2.table,
        FusedTableHolder.fusedTable,
        MiniTableHolderFive2.table,
        TableF.table,
        OptionTableHolder.miniTable,
        MessageTableHolder2.miniTable,
        EnumTableHolder2.miniTable);
  }
}
