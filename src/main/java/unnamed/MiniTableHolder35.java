/*
 * Wraps the jniDecode result for its descriptor in the static table under the shared lock;
 * MiniTableHolder36 reads this table, loading this class first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder35 {

	public static final UpbMiniTable table;

	static {

		Object obj = UpbMiniTable.a;

		synchronized(obj) {

			String string = "$";

			long mask = UpbMiniTable.a.a;

			long jniCode =  UpbMiniTable.jniDecode(string, mask);
			table = new UpbMiniTable(jniCode);

		}

	}

}
