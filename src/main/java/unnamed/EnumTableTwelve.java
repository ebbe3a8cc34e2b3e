package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A holder class for a mini table.
 */
final class EnumTableTwelve {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      // Same descriptor as EnumTableOne, but decoded into its own table.
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A)",
          UpbMiniTable.a.a));
    }
  }

}
