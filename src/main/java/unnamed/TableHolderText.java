/*
 * Decodes a mini table once at class initialization under UpbMiniTable.a's lock; TextMessage2
 * builds messages on it and checks its fields 1 to 4.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holds a decoded upb mini table. */
public final class TableHolderText {

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1E1E", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
