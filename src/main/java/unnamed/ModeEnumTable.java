/*
 * Table decoded once via jniDecodeEnum at class initialization; AddressTable passes it as the only
 * argument to its a call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ModeEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!!hAAA1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
