/*
 * Builds one shared UpbMiniTable at class load, decoding under the UpbMiniTable.a lock, then
 * handing it StyleMiniTables.MINI_TABLE.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StyleListMiniTable {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$G(", UpbMiniTable.a.a));
    }
    MINI_TABLE.a(StyleMiniTables.MINI_TABLE);
  }
}
