/*
 * Table produced once by jniDecodeEnum during static initialization, while the shared decode lock
 * is held.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class WeightEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A!", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
