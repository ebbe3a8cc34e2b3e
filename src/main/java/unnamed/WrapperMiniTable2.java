package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Decodes a UpbMiniTable under the lock on UpbMiniTable.a, stores it in table, then passes
 * StringMiniTable.table to its a method.
 */
public final class WrapperMiniTable2 {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$3", UpbMiniTable.a.a));
    }
    table = upbMiniTable;
    upbMiniTable.a(StringMiniTable.table);
  }
}
