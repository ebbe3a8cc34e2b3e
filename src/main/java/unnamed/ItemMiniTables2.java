/*
 * Decodes a mini-table under the UpbMiniTable.a lock; the string matches ScalarMiniTables, yet
 * each class builds its own object.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemMiniTables2 {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
    }
  }
}
