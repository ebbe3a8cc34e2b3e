package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A holder class for a mini table.
 */
final class EnumTableTwentySeven {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      // Same descriptor as EnumTableEight, but decoded into its own table.
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA!",
          UpbMiniTable.a.a));
    }
  }

}
