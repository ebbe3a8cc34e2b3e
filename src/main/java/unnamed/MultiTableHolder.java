package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Decoded under the lock, and then given CaseTable's and CaseTable2's tables.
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
      CaseTable.miniTable,
      CaseTable2.miniTable);
  }
}
