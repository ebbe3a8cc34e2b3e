/*
 * Table produced by jniDecodeEnum during static initialization and kept as the constant table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class PhaseEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAA=1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
