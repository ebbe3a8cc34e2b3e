/*
 * Decodes one shared UpbMiniTable at class load under the UpbMiniTable.a lock, then passes
 * ChildMiniTableHolder.table to table.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtendedMessageMiniTable {
public static final UpbMiniTable table;
static {
  synchronized (UpbMiniTable.a) {
    table = new UpbMiniTable(UpbMiniTable.jniDecode("$/3", UpbMiniTable.a.a));
  }
  table.a(ChildMiniTableHolder.table);
}
}
