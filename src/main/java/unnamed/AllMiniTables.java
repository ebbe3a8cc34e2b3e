package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AllMiniTables {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$3334b43333", UpbMiniTable.a.a));
    }
  }

  static {
    // Repeated tables fill separate slots. Three GroupMiniTables2 entries serve the three panels
    // and four SubmessageTables entries serve the icons.
    miniTable.a(
        GroupMiniTables2.miniTable,
        GroupMiniTables2.miniTable,
        GroupMiniTables2.miniTable,
        EnumTableHolderH.miniTable,
        EnumTableHolderG.miniTable,
        SubmessageTables.table,
        SubmessageTables.table,
        SubmessageTables.table,
        SubmessageTables.table);
  }
}
