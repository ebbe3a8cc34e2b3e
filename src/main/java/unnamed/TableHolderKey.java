package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holds a decoded upb mini table and its sub-tables. */
public final class TableHolderKey {

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$=7!!4!", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(
        new UpbMiniTable[] {EnumTables.table});
  }
}
