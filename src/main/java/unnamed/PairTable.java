/*
 * Decodes a table and passes AdlMiniTables.ADL_TABLE to it twice, as both arguments of its a call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PairTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$NH4..////", UpbMiniTable.a.a));
    }
    table = decoded;
      
    table.a(
        AdlMiniTables.ADL_TABLE,
        AdlMiniTables.ADL_TABLE);
  }
}
