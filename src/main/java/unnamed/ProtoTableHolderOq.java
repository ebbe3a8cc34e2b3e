/*
 * Decodes a standalone mini-table once under the UpbMiniTable.a lock; ProtoTableHolderOs passes it
 * on from its own initializer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderOq {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable miniTable;
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
    }
    table = miniTable;
  }
}
