/*
 * Decodes the table OptionBase3 uses, then hands SubmessageTables.table to table.a once the lock
 * is released.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionTable4 {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$/3", UpbMiniTable.a.a));
    }
    table.a(SubmessageTables.table);
  }
}
