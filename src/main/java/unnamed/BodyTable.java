/*
 * Holds one table decoded from a fixed descriptor when the class initializes; no other tables are
 * passed to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BodyTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$g1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
