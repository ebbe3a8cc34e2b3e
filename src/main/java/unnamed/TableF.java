package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Table of the sub-message in the second singular message field of MessageTableAll (the slot
 * after MiniTableHolderFive2). That message's fields appear nowhere in the tree, so its
 * mini-descriptor lists none: field layout unknown.
 */
public final class TableF {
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
