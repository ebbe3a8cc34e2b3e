/*
 * Builds the static table from its descriptor while holding UpbMiniTable.a, then passes
 * EnumTableTwentySeven.table to a after leaving the synchronized block.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder07 {

	public static final UpbMiniTable table;

	static {
		Object obj = UpbMiniTable.a;

		synchronized(obj) {

			String str = "$1H(";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);

			table = new UpbMiniTable(jniCode);
		}

		table.a( EnumTableTwentySeven.table );

	}
}
