/*
 * Decodes the native mini table behind StringsBase. It then passes XiEnumTable's table, followed
 * by SubmessageTables.table three times, to its a method; the three repeats are the same object.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StringsTable {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$!!4333111",
        UpbMiniTable.a.a));
    }

    final UpbMiniTable[] miniTables = new UpbMiniTable[] {
      XiEnumTable.miniTable,
      SubmessageTables.table,
      SubmessageTables.table,
      SubmessageTables.table,
    };
    miniTable.a(miniTables);
  }
}
