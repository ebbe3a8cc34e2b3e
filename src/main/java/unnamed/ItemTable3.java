/*
 * Decodes a mini table under the UpbMiniTable.a monitor, then hands SubmessageTables.table to
 * table.a outside that lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemTable3 {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$(3", UpbMiniTable.a.a));
    }
    table.a(SubmessageTables.table);
  }
}
