/*
 * Decodes its descriptor with jniDecodeEnum rather than jniDecode, once at class initialization
 * and under the shared lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class AlignEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!?A!", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
