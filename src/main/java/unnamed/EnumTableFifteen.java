package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A holder class for a mini table.
 */
public final class EnumTableFifteen {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      // Decoded once, at class initialization, under UpbMiniTable.a's monitor.
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)",
          UpbMiniTable.a.a));
    }
  }

}
