/*
 * Decodes a mini table at class load, then passes a three-slot array to table.a. Slots 0 and 1
 * both hold MiniTableHolderThree2.table, and slot 2 holds ButtonTable.miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MultiMiniTable
{
  public static final UpbMiniTable table;

  static {
	  synchronized (UpbMiniTable.a) {
		    table = new UpbMiniTable(UpbMiniTable.jniDecode("$)))!33)3!!!", UpbMiniTable.a.a));}
	  UpbMiniTable[] tables = new UpbMiniTable[3];
	  tables[1] = tables[0] = MiniTableHolderThree2.table;
	  tables[2] = ButtonTable.miniTable;
	  table.a(tables);
  }
}
