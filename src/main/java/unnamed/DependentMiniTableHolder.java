/*
 * Decodes its mini table while holding the UpbMiniTable.a lock. After releasing the lock it passes
 * NamedMiniTableHolder.table to table.a, and reading that field initializes NamedMiniTableHolder
 * first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class DependentMiniTableHolder {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$3", UpbMiniTable.a.a));
    }
    table.a(NamedMiniTableHolder.table);
  }
}
