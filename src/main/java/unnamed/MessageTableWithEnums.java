package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableWithEnums {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$P))34", UpbMiniTable.a.a));
    }
    table = decoded;
    // Links MiniTableHolder6's table first, then the enum table EnumTable3.
    table.a(MiniTableHolder6.miniTable6, EnumTable3.table);
  }
}
