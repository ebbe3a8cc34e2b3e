/*
 * Decodes a mini table once at class initialization under UpbMiniTable.a's lock; ArenaMessage2
 * builds new messages on it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holds a decoded upb mini table. */
public final class TableHolderEmpty {

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
