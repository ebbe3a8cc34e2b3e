/*
 * Builds the static table under the UpbMiniTable.a lock, then passes EnumTableSeventeen.table to
 * a, running that class's initializer first if it has not run.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder05 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;
		synchronized(lock) {

			String str = "$4";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);

			table = new UpbMiniTable(jniCode);

		}

		table.a( EnumTableSeventeen.table );

	}
}
