/*
 * Decodes its descriptor into the static table while holding the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder21 {

	public static final UpbMiniTable table;

	static {

		Object lock =  UpbMiniTable.a;

		synchronized(lock) {

			String str = "$++114444";

			long mask =  UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);

			table = new UpbMiniTable(jniCode);

		}

		// A four-slot array holds FontTable.table in every position and is passed to a outside the
		// synchronized block, so FontTable initializes first if it has not already.
		UpbMiniTable[] values = new UpbMiniTable[4];
		values[0] = FontTable.table;
		values[1] = FontTable.table;
		values[2] = FontTable.table;
		values[3] = FontTable.table;

		table.a(
		    values);
	}

}
