/*
 * Decodes its descriptor into the static table inside the shared lock, then passes
 * EnumTableSix.table to a after the synchronized block ends.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder25 {

	public static final UpbMiniTable table;

	static {

		Object obj = UpbMiniTable.a;

		synchronized(obj) {

			String string = "$4";

			long l = UpbMiniTable.a.a;

			long jniCode =  UpbMiniTable.jniDecode(string, l) ;

			table = new UpbMiniTable(jniCode);
		}

		table.a( EnumTableSix.table );

	}

}
