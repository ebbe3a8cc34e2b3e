/*
 * Decodes a mini-table under the UpbMiniTable.a lock, then a second static block passes it the
 * CommonMiniTables and ScalarMiniTables tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootMiniTables {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable =
          new UpbMiniTable(UpbMiniTable.jniDecode("$103))3^!|#|$|(", UpbMiniTable.a.a));
    }
  }

  static {
    miniTable.a(
        CommonMiniTables.miniTable, ScalarMiniTables.miniTable);
  }
}
