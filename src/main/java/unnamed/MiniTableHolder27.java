/*
 * Builds the static table under the shared lock, then passes MiniTableHolder13.table,
 * MessageTable14.table and MessageTable12.table to a; reading MiniTableHolder13.table runs that
 * holder's initializer first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder27 {

	public static final UpbMiniTable table;

	static {

		Object obj = UpbMiniTable.a;

		synchronized(obj) {

			String string = "$333^!|#|$";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(string, mask);

			table = new UpbMiniTable(jniCode);
		}

		table.a(
				MiniTableHolder13.table,
				MessageTable14.table,
				MessageTable12.table

				);
	}
}
