/*
 * Table created when the class initializes, by a jniDecodeEnum call made while the shared lock is
 * held.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ModeOneEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
