/*
 * Decodes its descriptor into the static table under the shared lock, then passes
 * PhiEnumTable.miniTable followed by MessageTable25.miniTable to a, loading both classes if
 * needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder16 {

	public static final UpbMiniTable table;

	 static {

			Object lock =  UpbMiniTable.a;

			synchronized(lock) {

				String str = "$/4/4/(";

				long mask =  UpbMiniTable.a.a;

				long jniCode = UpbMiniTable.jniDecode(str, mask);
				table = new UpbMiniTable(jniCode);
			}

			table.a(PhiEnumTable.miniTable, MessageTable25.miniTable);

	 }
}
