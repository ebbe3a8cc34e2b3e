/*
 * Decodes one mini table once at class load while holding the UpbMiniTable.a lock, then hands it
 * SubMiniTableHolder.table and SubMessageTable.table through its a method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BaseMiniTableHolder {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$33", UpbMiniTable.a.a));
    }
    miniTable.a(SubMiniTableHolder.table, SubMessageTable.table);
  }
}
