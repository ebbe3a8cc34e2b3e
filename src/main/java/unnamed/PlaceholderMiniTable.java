/*
 * Decodes a UpbMiniTable under the lock on UpbMiniTable.a, from the same descriptor string
 * NoFieldsMiniTable uses; each class holds its own instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PlaceholderMiniTable {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
    }
    table = upbMiniTable;
  }
}
