/*
 * Builds the static table from its descriptor inside the shared lock, then passes
 * EnumTableEighteen.table to a, running that class's initializer first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder18 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;

		synchronized(lock) {

			String str = "$4";

			 long mask = UpbMiniTable.a.a;

			 long jniCode = UpbMiniTable.jniDecode(str, mask);
			 table = new UpbMiniTable(jniCode);
		}

		table.a( EnumTableEighteen.table );
	}
}
