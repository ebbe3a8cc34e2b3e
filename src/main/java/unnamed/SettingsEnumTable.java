/*
 * Table decoded once by jniDecodeEnum; SettingsMessageTable passes it as the only argument to its
 * own a call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class SettingsEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A$", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
