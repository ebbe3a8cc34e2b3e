/*
 * Decodes a table, then passes it four other tables in a fixed order. Reading each of those static
 * fields runs that class's initializer first, if it has not already run.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AddressRootTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$..333/3^!|#~$|%|&", UpbMiniTable.a.a));
    }
    table = decoded;
      
    // Reading AddressTable.table also forces ModeEnumTable to be decoded first, because
    // AddressTable's initializer reads it.
    table.a(
        FlagTable.table,
        AddressLineTable.table,
        AddressTable.table,
        AddressDetailTable.table);
  }
}
