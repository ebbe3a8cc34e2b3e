/*
 * Table decoded once at class initialization, under the lock shared with the other table classes
 * here.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$+", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
