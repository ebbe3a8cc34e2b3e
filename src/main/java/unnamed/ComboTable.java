/*
 * Decodes a mini-table at class initialization, then calls a on it with SubMessageTable.table
 * (twice) and SettingTable.table. Naming those fields initializes their classes first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ComboTable
{
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$)))!33)3!!!", UpbMiniTable.a.a));
    }
    miniTable.a(SubMessageTable.table, SubMessageTable.table, SettingTable.table);
  }
}
