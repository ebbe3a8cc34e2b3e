package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A holder class for a mini table.
 */
final class EnumTableSixteen {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      // Same descriptor as EnumTableEleven, but decoded into its own table.
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A!",
          UpbMiniTable.a.a));
    }
  }

}
