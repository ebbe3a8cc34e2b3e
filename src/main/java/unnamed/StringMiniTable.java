package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Decodes a UpbMiniTable under the lock on UpbMiniTable.a and stores it in table, without passing
 * other tables to it.
 */
public final class StringMiniTable {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$M1", UpbMiniTable.a.a));
    }
    table = upbMiniTable;
  }
}
