/*
 * Decodes one UpbMiniTable once, when the class loads, while holding the monitor of
 * UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolderTwo2 {
  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
    }
  }
}
