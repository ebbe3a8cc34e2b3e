/*
 * Builds the static table from its descriptor under the shared UpbMiniTable.a lock; no other table
 * is passed to a, and MiniTableHolder45 does not read it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder34 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;

		synchronized(lock) {

			String str = "$11";

			long miniTableId = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, miniTableId);
			table = new UpbMiniTable(jniCode);
		}

	}



}
