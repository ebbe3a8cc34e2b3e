/*
 * Table built once at class initialization through jniDecodeEnum, serialized with every other
 * decode on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class LongEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAAAAAAAAAAAAA)", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
