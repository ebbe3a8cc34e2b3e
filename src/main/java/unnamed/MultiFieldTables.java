/*
 * Decodes the mini-table for MultiFieldBase under the UpbMiniTable.a lock, then links thirteen
 * sub-tables in one call, with SubmessageTables' table passed three times. Reading each table
 * field initializes that holder class first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MultiFieldTables {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$G4!b3////344334334///3", UpbMiniTable.a.a));
        }
        table = decoded;
        table.a(ExtraTables.table, EnumTablesA.table, MultiTableMiniTable.table, SubmessageTables.table, EnumTablesD.table, EnumTablesC.table, SubmessageTables.table, SubmessageTables.table, EnumTablesB.table, PlainTables.table, TableHolderBundle.table, EnumTablesE.table, ListTables.table);
    }
}
