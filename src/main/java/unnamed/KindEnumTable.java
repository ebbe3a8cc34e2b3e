/*
 * Table decoded by jniDecodeEnum once, when the class initializes, while the shared decode lock is
 * held.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class KindEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
