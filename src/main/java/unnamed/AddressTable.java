/*
 * Decodes a table at class initialization, then passes ModeEnumTable.table to its a method. That
 * read makes the ModeEnumTable class initialize first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AddressTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$4", UpbMiniTable.a.a));
    }
    table = decoded;
      
    table.a(
        ModeEnumTable.table);
  }
}
