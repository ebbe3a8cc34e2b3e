/*
 * Decodes MessageBase6's mini table and fills both of its two linked-table slots with
 * SubTables.table, so the same table is passed twice.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder7 {
	public static final UpbMiniTable miniTable10;

	static {
		UpbMiniTable decode;
		synchronized (UpbMiniTable.a) {
			decode = new UpbMiniTable(UpbMiniTable.jniDecode("$33", UpbMiniTable.a.a));
		}
		miniTable10 = decode;
		UpbMiniTable[] tables = new UpbMiniTable[2];
		UpbMiniTable table2 = SubTables.table;
		tables[0] = table2;
		tables[1] = table2;
		miniTable10.a(tables);
	}
}
