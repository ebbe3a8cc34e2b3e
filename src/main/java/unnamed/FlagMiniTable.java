/*
 * Decodes a UpbMiniTable under the lock on UpbMiniTable.a and stores it in table, without passing
 * other tables to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FlagMiniTable {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$/", UpbMiniTable.a.a));
    }
    table = upbMiniTable;
  }
}
