/*
 * Decodes a mini table, then passes NestedMiniTable.table to table.a. If not yet loaded, that
 * loads NestedMiniTable and, through it, EnumFieldMiniTable and MultiMiniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

 public final class WrapperMiniTable
{
  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
    }
    table.a(new UpbMiniTable[] { NestedMiniTable.table });
  }
}
