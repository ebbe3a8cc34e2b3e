/*
 * Decodes one table when the class is first used, holding the lock each table class shares, and
 * exposes it as table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EntryTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$11", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
