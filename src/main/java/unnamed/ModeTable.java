/*
 * Decodes the table ModeBase messages use, then passes the KindEnumTable2, ModeLevelTable and
 * ModeEnumTable3 tables to table.a, in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ModeTable {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$!(43/!4", UpbMiniTable.a.a));
    }
    table.a(KindEnumTable2.table, ModeLevelTable.table, ModeEnumTable3.table);
  }
}
