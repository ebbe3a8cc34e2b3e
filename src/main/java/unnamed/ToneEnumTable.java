/*
 * Table decoded via jniDecodeEnum at class initialization; ToneTable passes it as the only
 * argument to its a call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ToneEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!$", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
