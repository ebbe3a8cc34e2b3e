/*
 * Decodes a mini table under UpbMiniTable.a's lock at class initialization and passes table.a
 * three tables, ChildMiniTableHolder.table twice; PairMessage3 builds empty messages on it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holds a decoded upb mini table and its sub-tables. */
public final class TableHolderGroup {

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$433", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(
        new UpbMiniTable[] {LinkedRequestEnumMiniTable.enumTable, ChildMiniTableHolder.table, ChildMiniTableHolder.table});
  }
}
