package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A holder class for a mini table.
 */
final class EnumTableSeven {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      // Same descriptor as EnumTableSix, but decoded into a separate table.
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A1",
          UpbMiniTable.a.a));
    }
  }

}
