/*
 * Decodes a message mini table at class initialization, then hands it LevelEnumTable2's table,
 * which initializes that class first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ModeLevelTable {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4+", UpbMiniTable.a.a));
    }
    table.a(LevelEnumTable2.table);
  }
}
