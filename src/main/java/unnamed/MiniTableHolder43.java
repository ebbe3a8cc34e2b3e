/*
 * Builds the static table from its descriptor while holding the shared lock, then passes
 * EnumTableTwentyFour.table to a, loading that class first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder43 {

	public static final UpbMiniTable table;

	static {

		Object obj = UpbMiniTable.a;

		synchronized(obj) {

			String string = "$4";

			long miniTableId = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(string, miniTableId);

			table = new UpbMiniTable(jniCode);
		}

		table.a( EnumTableTwentyFour.table );

	}

}
