/*
 * Decodes its descriptor under the shared UpbMiniTable.a lock into the static table, then passes
 * ModeOneEnumTable.table to a, loading that class if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder08 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;

		synchronized(lock) {

			String str = "$4";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);

			table = new UpbMiniTable(jniCode);
		}

		table.a( ModeOneEnumTable.table );

	}
}
