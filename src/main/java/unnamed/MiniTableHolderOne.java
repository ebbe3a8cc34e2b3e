package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A holder class for a mini table.
 */
public final class MiniTableHolderOne {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      // Decoded once; MiniTableHolderThree and MiniTableHolderFour decode the same descriptor
      // separately.
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$/",
          UpbMiniTable.a.a));
    }
  }
}
