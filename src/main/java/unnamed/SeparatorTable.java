/*
 * Decodes one table when the class initializes and keeps it in table; it is passed no other
 * tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SeparatorTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$.", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
