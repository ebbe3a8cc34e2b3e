/*
 * Decodes its descriptor into the static table under the UpbMiniTable.a lock, then passes
 * EnumTableTwentyFive.table to a after the synchronized block ends.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder38 {

	public static final UpbMiniTable table;

	static {

		Object obj = UpbMiniTable.a;

		synchronized(obj) {

			String string = "$4";

			long mask =  UpbMiniTable.a.a;


			long jniCode =  UpbMiniTable.jniDecode(string, mask);
			table = new UpbMiniTable(jniCode);
		}

		table.a( EnumTableTwentyFive.table );

	}
}
