/*
 * Decodes one table from a constant descriptor during class initialization and exposes it as
 * table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TitleTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
