/*
 * Decodes a mini-table under the UpbMiniTable.a lock, then a second static block passes it five
 * other tables. Static blocks run in order, so miniTable is set before that call, and naming each
 * class initializes it first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GroupMiniTables2 {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$G43/430", UpbMiniTable.a.a));
    }
  }

  static {
    miniTable.a(
        RootMiniTables.miniTable,
        EnumTableHolderE.miniTable,
        ItemMiniTables2.miniTable,
        EnumTableHolderF.miniTable,
        ButtonTables.table);
  }
}
