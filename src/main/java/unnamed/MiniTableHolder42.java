/*
 * Wraps the jniDecode result for its descriptor in the static table under the shared
 * UpbMiniTable.a lock; no other tables are passed to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder42 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;

		synchronized(lock) {

			String str = "$11";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);

			table = new UpbMiniTable(jniCode);

		}

	}

}
