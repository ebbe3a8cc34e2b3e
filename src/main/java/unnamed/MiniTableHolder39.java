/*
 * Builds the static table under the shared lock, then passes MiniTableHolder27.table to a; reading
 * it loads MiniTableHolder27, which in turn loads MiniTableHolder13.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder39 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;

		synchronized(lock) {

			String str = "$G/";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);

			table = new UpbMiniTable(jniCode);

		}

		table.a( MiniTableHolder27.table  );


	}

}
