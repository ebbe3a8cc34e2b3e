/*
 * Decodes a table and passes it six other tables in a fixed order. Reading their static fields
 * runs each owning class's initializer before the call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EventMessageTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$433113331", UpbMiniTable.a.a));
    }
    table = decoded;
      
    // EventPayloadTable exposes its table as miniTable, while the other five classes here use
    // table.
    table.a(
        EnumTableTwelve.table,
        EmptyMessageTable.table,
        ScheduleTable.table,
        CounterTable.table,
        EventPayloadTable.miniTable,
        QuxMessageTable.table);
  }
}
