/*
 * Decodes one mini table at class load under the UpbMiniTable.a lock, then passes six tables to
 * its a method, with PriorityEnumTable.priorityTable appearing three times.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MultiMiniTableHolder {
  public static final UpbMiniTable table;
  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$+!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!444!!444)!", UpbMiniTable.a.a));
    }
    table.a(new UpbMiniTable[] {LevelEnumTable.table, TypeEnumTable.table, PriorityEnumTable.priorityTable, PriorityEnumTable.priorityTable, KindEnumTable.table, PriorityEnumTable.priorityTable});
  }
}
