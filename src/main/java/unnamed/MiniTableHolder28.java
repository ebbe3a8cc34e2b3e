/*
 * Decodes its descriptor into the static table while holding the UpbMiniTable.a lock, then passes
 * EnumTableEight.table and EnumTableNine.table to a in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder28 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;
		synchronized(lock) {

			String str = "$44";

			long miniTableId = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, miniTableId);
			table = new UpbMiniTable(jniCode);
		}

		table.a( EnumTableEight.table, EnumTableNine.table );

	}
}
