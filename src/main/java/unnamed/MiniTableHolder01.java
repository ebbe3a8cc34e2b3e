/*
 * Decodes its descriptor into the static table while holding the UpbMiniTable.a lock, then passes
 * MessageTable22.table to a, initializing that class first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder01 {
	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;
		synchronized(lock) {
			String str = "$1a1131a/0/";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);
			table = new UpbMiniTable(jniCode);
		}

		MiniTableHolder01.table.a( MessageTable22.table  );

	}

}
