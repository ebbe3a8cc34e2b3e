/*
 * Decodes a message table once at class load under the shared lock, then links
 * MiniTableHolderFour's and MiniTableHolderThree's tables to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A holder class for a mini table.
 */
public final class QuxMessageTable {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$33^!|#",
          UpbMiniTable.a.a));
    }
    table.a(MiniTableHolderFour.table, 
        MiniTableHolderThree.table);
  }
}
