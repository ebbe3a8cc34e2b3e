/*
 * Builds one UpbMiniTable when the class loads, from an encoded descriptor decoded with jniDecode,
 * then hands the align, speed and weight enum tables to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AlignSpeedWeightStyleTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    // The decode runs while holding the monitor of UpbMiniTable.a.
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$444^!|#|$", UpbMiniTable.a.a));
    }
    table = decoded;
      
    // The tables are passed to table.a in this fixed order.
    table.a(
        AlignEnumTable.table,
        SpeedEnumTable.table,
        WeightEnumTable.table);
  }
}
