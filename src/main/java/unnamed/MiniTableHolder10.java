/*
 * Decodes its descriptor into the static table while holding UpbMiniTable.a, then passes
 * MessageTable23.miniTable to a, which first runs MessageTable23's initializer if it has not run.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder10 {

	public static final UpbMiniTable table;

	 static {

		 Object lock = UpbMiniTable.a;

		 synchronized(lock) {

			 String str = "$3";

			 long mask = UpbMiniTable.a.a;


			 long jniCode = UpbMiniTable.jniDecode(str,mask);

			 table = new UpbMiniTable(jniCode);
		 }

		 table.a(MessageTable23.miniTable);

	 }

	}
