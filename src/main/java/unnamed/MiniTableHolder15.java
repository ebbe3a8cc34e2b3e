/*
 * Builds the static table from its descriptor while holding UpbMiniTable.a, then, outside the
 * lock, passes LabelListTable.table and MessageTable24.miniTable to a in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder15  {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;

			synchronized(lock){

				String str = "$a3a3";

				long mask = UpbMiniTable.a.a;

				long jniCode = UpbMiniTable.jniDecode(str, mask);
				table = new UpbMiniTable(jniCode);

			}

			table.a( LabelListTable.table,MessageTable24.miniTable);
	}
}
