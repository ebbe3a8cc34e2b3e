/*
 * Table decoded at class initialization from a constant descriptor; PathRootTable passes it third
 * in its a call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PathSegmentTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
