/*
 * Table decoded at class initialization; ItemEntryTable passes it second of the three tables it
 * hands to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TimestampTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
