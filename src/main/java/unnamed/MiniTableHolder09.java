/*
 * Builds the static table from its descriptor inside the shared lock, then passes
 * MessageTable02.table and MediaTable.table to a, in that order, after the lock is released.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder09 {

	public static final UpbMiniTable table;

	 static {

		 Object lock = UpbMiniTable.a;

		 synchronized(lock) {

			 String str = "$33";

			 long mask = UpbMiniTable.a.a;

			 long jniCode = UpbMiniTable.jniDecode(str, mask);
			 table = new UpbMiniTable(jniCode);
		}

		 table.a( MessageTable02.table, MediaTable.table );

	}

}
