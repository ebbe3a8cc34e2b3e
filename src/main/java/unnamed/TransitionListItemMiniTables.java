/*
 * Decodes the list item layout at class initialization under the UpbMiniTable.a lock. It then
 * links four sub tables in this order: MaskTable, ShadowMiniTables, and TransitionMiniTables
 * twice.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TransitionListItemMiniTables {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$43/!/!a33", UpbMiniTable.a.a));
    }
    UpbMiniTable[] subTables =
        new UpbMiniTable[] {
          MaskTable.miniTable,
          ShadowMiniTables.MINI_TABLE,
          TransitionMiniTables.MINI_TABLE,
          TransitionMiniTables.MINI_TABLE
        };
    MINI_TABLE.a(subTables);
  }
}
