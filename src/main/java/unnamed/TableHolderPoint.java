/*
 * Decodes a mini table once at class initialization under UpbMiniTable.a's lock; TableHolderRoot
 * reads it as one of its sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holds a decoded upb mini table. */
public final class TableHolderPoint {

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
