/*
 * Table decoded with jniDecodeEnum once, when the class is first used, under the lock each table
 * class shares.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class StatusEnumTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAA$", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
