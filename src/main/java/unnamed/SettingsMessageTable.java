/*
 * Decodes a table and then passes it SettingsEnumTable.table. That read runs SettingsEnumTable's
 * initializer if it has not already run.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SettingsMessageTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1+4/", UpbMiniTable.a.a));
    }
    table = decoded;
      
    table.a(
        SettingsEnumTable.table);
  }
}
