/*
 * Table built with jniDecodeEnum during static initialization, with the call serialized against
 * every other decode on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ColorEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A)", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
