/*
 * Decodes one UpbMiniTable at class load under UpbMiniTable.a's monitor; MiniTableHolderSeven2
 * links it in.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolderSix2 {
  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
    }
  }
}
