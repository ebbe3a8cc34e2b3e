/*
 * Decodes its layout once under the UpbMiniTable.a lock at class initialization, with no sub
 * tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StyleMiniTables {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$1<", UpbMiniTable.a.a));
    }
  }
}
