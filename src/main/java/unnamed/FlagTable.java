package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FlagTable {
  /** The table with no flags (RendererRegistry's fallback for a snapshot without a table). */
  public static final FlagTable DEFAULT_INSTANCE = new FlagTable();

  /** The experiment flags by flag id (RendererRegistry reads values.get(flagId)); empty by default. */
  public final java.util.Map<Long, Object> values = new java.util.HashMap<>();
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
