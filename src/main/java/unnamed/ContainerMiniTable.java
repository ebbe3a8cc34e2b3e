/*
 * Decodes a UpbMiniTable under the lock on UpbMiniTable.a, stores it in table, then passes
 * StringMiniTable.table and ContainerMiniTable2.TABLE, in that order, to its a method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerMiniTable {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$33", UpbMiniTable.a.a));
    }
    table = upbMiniTable;
    upbMiniTable.a(StringMiniTable.table, ContainerMiniTable2.TABLE);
  }
}
