/*
 * Table decoded at class initialization; EventMessageTable passes it third of the six tables it
 * gives to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ScheduleTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$+11^!|#", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
