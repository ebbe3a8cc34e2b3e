/*
 * Decodes a mini table under the shared lock, then passes EnumFieldMiniTable.table and
 * MultiMiniTable.table to table.a, loading those classes first if they aren't loaded yet.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NestedMiniTable
{
  public static final UpbMiniTable table;
  static {
	  synchronized (UpbMiniTable.a) {
		  table=new UpbMiniTable(UpbMiniTable.jniDecode("$33", UpbMiniTable.a.a));
		  }
	  table.a(EnumFieldMiniTable.table,MultiMiniTable.table);
  }
}
