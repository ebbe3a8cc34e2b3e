/*
 * Decodes a native mini table from a fixed string, then passes TokenTable2.table to its a method,
 * which initializes TokenTable2 first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OmegaTable {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$3^!", UpbMiniTable.a.a));
    }

    miniTable.a(TokenTable2.table);
  }
}
