/*
 * Decodes the list layout under the UpbMiniTable.a lock at class initialization. It then links the
 * item layout and ChildMiniTableHolder.table to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TransitionListMiniTables {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$Ga3", UpbMiniTable.a.a));
    }
    MINI_TABLE.a(TransitionListItemMiniTables.MINI_TABLE, ChildMiniTableHolder.table);
  }
}
