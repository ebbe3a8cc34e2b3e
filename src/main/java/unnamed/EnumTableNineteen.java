package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A holder class for a mini table.
 */
final class EnumTableNineteen {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      // Same descriptor as EnumTableThree, but decoded into its own table.
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1",
          UpbMiniTable.a.a));
    }
  }

}
