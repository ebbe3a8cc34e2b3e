/*
 * Wraps the jniDecode result for its descriptor in the static table under the shared
 * UpbMiniTable.a lock; no other tables are passed to a here.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder11 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;

		synchronized(lock) {

			String string = "$11";

			long miniTableId = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(string, miniTableId);

			table = new UpbMiniTable(jniCode);
		}

	}



}
