package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A holder class for a mini table.
 */
public final class EnumTableThree {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      // Decoded once, at class initialization, under UpbMiniTable.a's monitor.
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1",
          UpbMiniTable.a.a));
    }
  }

}
