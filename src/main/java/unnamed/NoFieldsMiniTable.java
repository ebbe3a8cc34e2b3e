/*
 * Decodes a UpbMiniTable under the lock on UpbMiniTable.a, from the same descriptor string
 * PlaceholderMiniTable uses; each class holds its own instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NoFieldsMiniTable {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
    }
    table = upbMiniTable;
  }
}
