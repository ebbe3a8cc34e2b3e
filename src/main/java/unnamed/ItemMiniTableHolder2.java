/*
 * Decodes its mini table while holding the UpbMiniTable.a lock. After releasing the lock it passes
 * ContainerMiniTable2.TABLE to table.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemMiniTableHolder2 {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
    }
    table.a(ContainerMiniTable2.TABLE);
  }
}
