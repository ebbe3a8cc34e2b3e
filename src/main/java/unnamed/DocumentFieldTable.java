/*
 * Decodes its table at class initialization and stores it in the constant table; it is passed no
 * other tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class DocumentFieldTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
