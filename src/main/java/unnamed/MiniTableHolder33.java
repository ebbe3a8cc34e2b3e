/*
 * Decodes its descriptor into the static table inside the shared lock, then passes
 * EnumTableEleven.table to a, running that class's initializer first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder33 {

	public static final UpbMiniTable table;

	 static {

		 Object obj = UpbMiniTable.a;

		 synchronized(obj) {

			 String str = "$4";

			 long mask = UpbMiniTable.a.a;

			 long jniCode = UpbMiniTable.jniDecode(str, mask);

			 table = new UpbMiniTable(jniCode);
		 }

		 table.a( EnumTableEleven.table  );

	  }
}
