/*
 * Decodes one message mini-table from a fixed string at class initialization; no sub-tables are
 * attached.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NestedTables {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
