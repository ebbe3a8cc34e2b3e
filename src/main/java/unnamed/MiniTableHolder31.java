/*
 * Builds the static table from its descriptor under the UpbMiniTable.a lock, then passes
 * EnumTableNineteen.table to a, loading that class first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder31 {

	public static final UpbMiniTable table;

	 static {

		 Object obj = UpbMiniTable.a;

		 synchronized(obj){

			 String str = "$4";

			 long mask =  UpbMiniTable.a.a;

			 long jniCode = UpbMiniTable.jniDecode(str, mask);
			 table = new UpbMiniTable(jniCode);
		 }

		 table.a(EnumTableNineteen.table);

	 }

}
