/*
 * Wraps the jniDecode result for its descriptor in the static table under the shared lock; no
 * tables are passed to a, and MiniTableHolder45 reads it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder29 {

	public static final UpbMiniTable table;

	static {

		Object obj = UpbMiniTable.a;

		synchronized(obj) {

			String string = "$0";


			long miniTableId = UpbMiniTable.a.a;
			long jniCode = UpbMiniTable.jniDecode(string, miniTableId);

			table = new UpbMiniTable(jniCode);


		}

	}
}
