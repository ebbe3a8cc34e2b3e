/*
 * Builds one shared UpbMiniTable when the class loads: it decodes the table inside a synchronized
 * block, then passes it seven other tables, some of them repeated.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class DocumentBodyTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$a333a3333^#|$|%|(|)|*|+", UpbMiniTable.a.a));
    }
    // The final field is assigned once, after the lock is released.
    table = decoded;
      
    table.a(
        EtaTable.miniTable,
        TitleTable.table,
        DocumentFieldTable.table,
        DocumentFieldTable.table,
        BodyTable.table,
        BodyTable.table,
        DocumentFieldTable.table);
  }
}
