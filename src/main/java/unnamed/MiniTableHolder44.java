/*
 * Decodes its descriptor into the static table under the UpbMiniTable.a lock, then passes
 * ItemListHolderTable.table to a; MiniTableHolder45 reads this table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder44 {

	public static final UpbMiniTable table;

	static {

		Object obj = UpbMiniTable.a;

		synchronized(obj) {

			String str = "$h3";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);
			table = new UpbMiniTable(jniCode);

			}

		table.a(
				ItemListHolderTable.table	);

	}

}
