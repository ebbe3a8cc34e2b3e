/*
 * Decodes a small message layout once at class load under the UpbMiniTable.a lock. It then links
 * two tables, EnumTable1 and EnumMessageSecondSubTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumMessageTable {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$44", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(EnumTable1.table, EnumMessageSecondSubTable.table);
  }
}
