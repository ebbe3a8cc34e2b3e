/*
 * Builds the static table from its descriptor under the shared UpbMiniTable.a lock, then hands
 * MessageTable01.table to a once the lock is released.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder02 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;
		synchronized(lock) {

			String str = "$4";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);
			table = new UpbMiniTable(jniCode);
		}

		table.a( MessageTable01.table );

	}


}
