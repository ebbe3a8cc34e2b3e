/*
 * Decodes one mini table and then passes nine other tables to it in a fixed order, all in the
 * static initializer, so this happens once when the class is first used.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CompositeTable {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$433//333433", UpbMiniTable.a.a));
    }
    // Reading each holder class here runs its static initializer first. Slots 3, 4 and 5 all hold
    // SubmessageTables.table.
    UpbMiniTable[] subTables = new UpbMiniTable[9];
    subTables[0] = StatusEnumTable3.table;
    subTables[1] = SubMessageTable.table;
    subTables[2] = SubMiniTableHolder.table;
    subTables[3] = SubmessageTables.table;
    subTables[4] = SubmessageTables.table;
    subTables[5] = SubmessageTables.table;
    subTables[6] = EnumMiniTableHolder.enumTable;
    subTables[7] = ModeTable.table;
    subTables[8] = MiniTableHolder7.miniTable10;
    table.a(subTables);
  }
}
