/*
 * Holds one mini table, decoded once when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LabelMessageTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    // Decoding holds the lock on UpbMiniTable.a, whose field it reads.
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$11", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
