/*
 * Holds a table decoded once, with the shared lock held, when the class is first used.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PathTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1//1/", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
