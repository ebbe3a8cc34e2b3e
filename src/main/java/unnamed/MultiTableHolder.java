package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Decoded under the lock, and then given EnumTableTen2's and EnumTableEleven2's tables.
 */
public final class MultiTableHolder {
  public static final UpbMiniTable multiTable;

  static {
    synchronized (UpbMiniTable.a) {
      multiTable =
        new UpbMiniTable(
          UpbMiniTable.jniDecode("$!4!4!!!!^!|#~$|%", UpbMiniTable.a.a));
    }

    multiTable.a(
      EnumTableTen2.table,
      EnumTableEleven2.table);
  }
}
