/*
 * Table decoded through jniDecodeEnum at class initialization, with the decode serialized on the
 * shared lock object.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ShapeEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
