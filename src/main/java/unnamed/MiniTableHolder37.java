/*
 * Builds the static table from its descriptor inside the shared lock, then passes
 * MessageTable11.table to a, initializing MessageTable11 first if it is not loaded.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder37 {

	public static final UpbMiniTable table;

	static {

		Object obj = UpbMiniTable.a;

		synchronized(obj) {

			String str = "$3";

			long miniTableId = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, miniTableId);
			table = new UpbMiniTable(jniCode);
		}

		table.a( MessageTable11.table );
	}
}
