/*
 * Decodes a UpbMiniTable under the lock on UpbMiniTable.a, stores it in table, then passes an
 * array of sub-tables to its a method in a single call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MultiTableMiniTable {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$333333333", UpbMiniTable.a.a));
    }
    table = upbMiniTable;
    // All nine slots hold the same SubMessageMiniTable.table, which is read once into a local and
    // reused, and the array is passed whole to a.
    UpbMiniTable[] subTables = new UpbMiniTable[9];
    UpbMiniTable upbMiniTable2 = SubMessageMiniTable.table;
    subTables[0] = upbMiniTable2;
    subTables[1] = upbMiniTable2;
    subTables[2] = upbMiniTable2;
    subTables[3] = upbMiniTable2;
    subTables[4] = upbMiniTable2;
    subTables[5] = upbMiniTable2;
    subTables[6] = upbMiniTable2;
    subTables[7] = upbMiniTable2;
    subTables[8] = upbMiniTable2;
    upbMiniTable.a(subTables);
  }
}
