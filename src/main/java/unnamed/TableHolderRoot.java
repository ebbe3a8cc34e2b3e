/*
 * Decodes the root mini table at class initialization under UpbMiniTable.a's lock, then passes
 * thirteen other tables to table.a in the listed order. Reading each table field initializes its
 * holder first, so TableHolderPoint, TableHolderBundle and their own sub-tables are ready
 * beforehand.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holds a decoded upb mini table and its sub-tables. */
public final class TableHolderRoot {

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(
          UpbMiniTable.jniDecode("$G4!b3////344334334///3", UpbMiniTable.a.a));
    }
    table = decoded;
    // Entries keep the order written here; ChildMiniTableHolder.table fills three of the
    // positions.
    table.a(
        new UpbMiniTable[] {
				ItemMiniTableHolder2.table,
          EnumTablesA.table,
          MultiTableMiniTable.table,
          ChildMiniTableHolder.table,
          EnumTablesD.table,
          EnumTablesC.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          EnumTablesB.table,
          TableHolderPoint.table,
          TableHolderBundle.table,
          EnumTablesE.table,
          ListTables.table
        });
  }

}
