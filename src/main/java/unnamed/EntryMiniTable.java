/*
 * Decodes a UpbMiniTable under the lock on UpbMiniTable.a, stores it in table, then passes
 * EnumTableDollar.enumTable and GradientTable.miniTable to its a method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EntryMiniTable {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$1(<4/4", UpbMiniTable.a.a));
    }
    table = upbMiniTable;
    upbMiniTable.a(EnumTableDollar.enumTable, GradientTable.miniTable);
  }
}
