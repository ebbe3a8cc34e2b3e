/*
 * Decodes its descriptor into the static table while holding UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder23 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;

		synchronized(lock) {

			String str = "$N<EHH?44444";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);

			table = new UpbMiniTable(jniCode);

		}

		// Seven entries go to a as one array: MessageTable28.table at index 0,
		// MessageTable27.table at index 1, then FontTable.table in each of indexes 2 through 6;
		// reading these fields initializes those classes if they are not loaded.
		UpbMiniTable[] arr = new UpbMiniTable[7];
		arr[0]  =  MessageTable28.table;
		arr[1] = MessageTable27.table;
		arr[2] = FontTable.table;
		arr[3] = FontTable.table;
		arr[4] = FontTable.table;
		arr[5] = FontTable.table;
		arr[6] = FontTable.table;

		table.a(
				    arr
				    );
	}
}
