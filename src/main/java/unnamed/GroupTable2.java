/*
 * Decodes a mini-table at class initialization, then calls a on it with the GroupEntryMiniTable
 * and ComboTable tables, which initializes those classes first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GroupTable2 {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$33", UpbMiniTable.a.a));
    }
    miniTable.a(GroupEntryMiniTable.miniTable, ComboTable.miniTable);
  }
}
