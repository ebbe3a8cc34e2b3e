/*
 * Table decoded once from a short constant descriptor; EventMessageTable passes it as the second
 * of the six tables it hands to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EmptyMessageTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$$", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
