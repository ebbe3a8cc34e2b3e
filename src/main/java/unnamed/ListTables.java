/*
 * Decodes its descriptor once at class initialization under the shared UpbMiniTable.a lock. It
 * then passes a two-entry array to table.a; touching SubTables.table initializes that class first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListTables {

  private static final String DESCRIPTOR32 = "$33";

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode(DESCRIPTOR32, UpbMiniTable.a.a));
    }
    table = decoded;
    // Both linked sub-table slots use SubTables.table. Entries are positional.
    table.a(
        new UpbMiniTable[] {
          SubTables.table,
          SubTables.table,
        });
  }
}
