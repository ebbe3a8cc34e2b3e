/*
 * Builds the static table under the UpbMiniTable.a lock and passes EnumTableTwentySix.table to a;
 * MiniTableHolder27 reads this table, so loading 27 runs this initializer first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder13 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;

		synchronized(lock) {

			String str = "$4";

			long mask = UpbMiniTable.a.a;


			long jniCode = UpbMiniTable.jniDecode(str, mask);

			table = new UpbMiniTable(jniCode);
		}

		table.a( EnumTableTwentySix.table );

	}

}
