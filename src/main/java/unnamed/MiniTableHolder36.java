/*
 * Decodes its descriptor into the static table while holding UpbMiniTable.a, then passes
 * MiniTableHolder35.table and MessageTable15.table to a, so MiniTableHolder35 initializes first if
 * needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder36 {

	public static final UpbMiniTable table;

	static {

		Object obj = UpbMiniTable.a;

		synchronized(obj) {

			String str = "$1133";

			long mask = UpbMiniTable.a.a;


			long l = UpbMiniTable.jniDecode(str, mask);
			table = new UpbMiniTable(l);

		}

		table.a(
				MiniTableHolder35.table,
				MessageTable15.table
				);

	}

}
