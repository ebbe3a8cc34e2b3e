/*
 * Table decoded once at class initialization; PathRootTable passes it first among the three tables
 * it hands to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NameTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
