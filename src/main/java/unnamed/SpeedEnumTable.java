/*
 * Table created during static initialization by jniDecodeEnum and stored in the constant table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class SpeedEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!?A", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
