/*
 * Decodes its descriptor into the static table inside the shared lock, then, outside the lock,
 * passes PhaseEnumTable.table to a as its only argument.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder06 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;

		synchronized(lock) {

			String str = "$1a4";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);
			table = new UpbMiniTable(jniCode);
		}

		table.a( PhaseEnumTable.table );

	}
}
