/*
 * Builds the static table from its descriptor inside the shared lock, then passes
 * MessageTable26.miniTable to a, initializing MessageTable26 first if it is not loaded.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder22 {

	public static final UpbMiniTable table;

	 static {

		 Object obj  = UpbMiniTable.a;

		 synchronized(obj) {

			 String str = "$1g4f1";

			 long mask = UpbMiniTable.a.a;

			 long jniCode = UpbMiniTable.jniDecode(str,mask);
			 table = new UpbMiniTable(jniCode);

		 }

		 table.a(  MessageTable26.miniTable );
	}

}
