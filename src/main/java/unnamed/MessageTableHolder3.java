/*
 * Decodes the mini table TextFieldMessage uses, then hands SubmessageTables.table to table.a after
 * leaving the lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableHolder3 {
  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$13", UpbMiniTable.a.a));
    }
    table.a(SubmessageTables.table);
  }
}
