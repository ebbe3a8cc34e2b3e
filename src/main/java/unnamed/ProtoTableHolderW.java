/*
 * Decodes a standalone mini-table once at class initialization, synchronized on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ProtoTableHolderW {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable miniTable;
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$))", UpbMiniTable.a.a));
    }
    table = miniTable;
  }
}
