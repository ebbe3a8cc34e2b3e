/*
 * Decodes one table during static initialization; ItemEntryTable passes it third in its a call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$(", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
