package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OneofMiniTables {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$333", UpbMiniTable.a.a));
    }
  }

  static {
    // Linked after decode. The two SubmessageTables entries fill separate slots.
    miniTable.a(
        TaggedTable.taggedTable,
        SubmessageTables.table,
        SubmessageTables.table);
  }
}
