/*
 * Decodes one shared UpbMiniTable at class load under the UpbMiniTable.a lock, then passes
 * ChildKindMiniTable.table to table.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildMessageMiniTable {
public static final UpbMiniTable table;
static {
  synchronized (UpbMiniTable.a) {
    table = new UpbMiniTable(UpbMiniTable.jniDecode("$!4", UpbMiniTable.a.a));
  }
  table.a(ChildKindMiniTable.table);
}
}
