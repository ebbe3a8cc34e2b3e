/*
 * Decodes the table that lays out BazMessage, then links it to EnumTableTen's and
 * SubmessageTables' tables, passed in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A holder class for a mini table.
 */
public final class MiniTableHolderTwo {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$41+3",
          UpbMiniTable.a.a));
    }
    table.a(EnumTableTen.table, 
        SubmessageTables.table);
  }
}
