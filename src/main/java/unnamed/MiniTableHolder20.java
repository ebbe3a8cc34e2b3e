/*
 * Builds the static table from its descriptor under the shared UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder20 {

	public static final UpbMiniTable table;

	static  {

		Object lock =  UpbMiniTable.a;

		synchronized(lock) {

			String str = "$111444";

			long mask =  UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);
			table = new UpbMiniTable(jniCode);

		}

		// A three-slot array is filled with FontTable.table in every slot and passed to a as one
		// argument once the lock is released.
		UpbMiniTable[] values = new UpbMiniTable[3];
		values[0] = FontTable.table;
		values[1] = FontTable.table;
		values[2] = FontTable.table;

		table.a(
		    values);
	}
}
