/*
 * Wraps the jniDecode result for its descriptor in the static table while holding the
 * UpbMiniTable.a lock; no further tables are passed to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder17 {

	public static final UpbMiniTable table;

	static  {


		Object lock = UpbMiniTable.a;

		synchronized(lock) {

			String str = "$1/";

			long mask =  UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);
			table = new UpbMiniTable(jniCode);
		}

	}
}
