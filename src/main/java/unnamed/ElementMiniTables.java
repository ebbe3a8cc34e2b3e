/*
 * Builds the element layout once at class initialization by decoding it under the UpbMiniTable.a
 * lock. It then passes ItemMiniTables.TABLE three times as its sub tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ElementMiniTables {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$3)33/)/", UpbMiniTable.a.a));
    }
    UpbMiniTable itemTable = ItemMiniTables.TABLE;
    UpbMiniTable[] subTables = new UpbMiniTable[] {itemTable, itemTable, itemTable};
    MINI_TABLE.a(subTables);
  }
}
