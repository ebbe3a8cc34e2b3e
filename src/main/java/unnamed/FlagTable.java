package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FlagTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    // Decoded once under the shared lock, and no tables are linked.
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
