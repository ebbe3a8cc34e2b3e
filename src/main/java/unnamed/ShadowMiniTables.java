/*
 * Decodes its layout under the UpbMiniTable.a lock at class initialization, then links
 * LayerTable2.miniTable to it outside the lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ShadowMiniTables {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$!47", UpbMiniTable.a.a));
    }
    MINI_TABLE.a(LayerTable2.miniTable);
  }
}
