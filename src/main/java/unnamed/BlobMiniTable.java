/*
 * Builds a UpbMiniTable through jniDecode while holding the lock on UpbMiniTable.a, stores it in
 * table, then passes SimpleMessageTable.TABLE to its a method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BlobMiniTable {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
    }
    table = upbMiniTable;
    upbMiniTable.a(SimpleMessageTable.TABLE);
  }
}
