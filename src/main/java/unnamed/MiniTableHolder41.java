/*
 * Decodes its descriptor into the static table inside the shared lock, then passes
 * EnumTableTwenty, EnumTableTwentyOne, KindEnumTable and EnumTableFifteen tables to a, in that
 * order, once the lock is released.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder41 {

	public static final UpbMiniTable table;

	static {

		Object lock =  UpbMiniTable.a;

		synchronized(lock) {

			String str = "$/44414";

			long mask = UpbMiniTable.a.a;


			long jniCode = UpbMiniTable.jniDecode(str, mask);

			table = new UpbMiniTable(jniCode);

		}

		table.a(
				EnumTableTwenty.table,
				EnumTableTwentyOne.table,
				KindEnumTable.table,
				EnumTableFifteen.table
				);

	}
}
