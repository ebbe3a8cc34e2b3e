/*
 * Table decoded once at class initialization under the shared lock; no other tables are passed to
 * it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TokenTable2 {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$$?", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
