/*
 * Decodes a message table once at class load under the shared lock, then links
 * EnumTableTwentyTwo's table to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A holder class for a mini table.
 */
public final class MiniTableHolderFive {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4",
          UpbMiniTable.a.a));
    }
    table.a(EnumTableTwentyTwo.table);
  }
}
