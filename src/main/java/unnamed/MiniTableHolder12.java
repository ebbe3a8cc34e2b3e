/*
 * Builds the static table from its descriptor inside the shared lock, then passes
 * EnumTableSeven.table to a, initializing that class first if it is not loaded.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder12 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;

		synchronized(lock) {

			String str = "$14";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);

			table = new UpbMiniTable(jniCode);
		}

		table.a( EnumTableSeven.table );

	}
}
