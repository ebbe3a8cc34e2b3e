/*
 * Decodes the table used by QuxMessageBase and QuxFactory once under the shared lock, then links
 * MessageTable's table into it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A holder class for a mini table.
 */
public final class MiniTableHolderEight {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$b/c~3",
          UpbMiniTable.a.a));
    }
    table.a(MessageTable.miniTable);
  }
}
