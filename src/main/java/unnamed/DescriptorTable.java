/*
 * Builds the mini table for DescriptorBase messages once, at class initialization. It decodes a
 * layout string while holding the UpbMiniTable.a lock, then links the tables that the fields refer
 * to.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class DescriptorTable {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded =
          new UpbMiniTable(
              UpbMiniTable.jniDecode("$3/a!!(433334/3a3/3333^*|+~,|-", UpbMiniTable.a.a));
    }
    table = decoded;
    // Several entries repeat: SubmessageTables.table appears four times and MessageTable3.table
    // twice.
    table.a(
        MessageTable3.table,
        ExtraTable.extraTable,
        BoolFieldMiniTable.table,
        PanelTable2.miniTable,
        SubmessageTables.table,
        SubmessageTables.table,
        ModeEnumTable2.table,
        RootTable2.miniTable,
        EnumMessageTable.table,
        SubmessageTables.table,
        SubmessageTables.table,
        MessageTable3.table,
        ListContainerTable.table);
  }
}
