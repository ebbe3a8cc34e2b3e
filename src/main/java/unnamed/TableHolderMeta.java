package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holds a decoded upb mini table and its sub-tables. */
public final class TableHolderMeta {

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    // Decoding holds the lock on UpbMiniTable.a, like every other holder here.
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$)4", UpbMiniTable.a.a));
    }
    table = decoded;
    // Reading EnumTableMeta.enumTable initializes that class before this call runs.
    table.a(
        new UpbMiniTable[] { EnumTableMeta.enumTable});
  }
}
