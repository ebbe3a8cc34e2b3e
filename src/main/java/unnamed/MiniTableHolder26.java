/*
 * Wraps the jniDecode result for its descriptor in the static table while holding UpbMiniTable.a;
 * nothing is passed to a from here.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder26 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;

		synchronized(lock) {

			String str = "$1";

			long miniTableId = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, miniTableId);
			table = new UpbMiniTable(jniCode);
		}

	}


}
