/*
 * Decodes the fused mini table under the shared lock, then, outside the lock, passes
 * CommandTableHolder.miniTable to its a method, which initializes that holder first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FusedTableHolder {
  public static final UpbMiniTable fusedTable;

  static {
    synchronized (UpbMiniTable.a) {
      fusedTable = new UpbMiniTable(UpbMiniTable.jniDecode("$3", UpbMiniTable.a.a));
    }
    fusedTable.a(CommandTableHolder.miniTable);
  }
}
