/*
 * Decodes its descriptor into the static table under the UpbMiniTable.a lock and passes nothing to
 * a; MiniTableHolder45 reads this table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder19 {

	public static final UpbMiniTable table;

	 static {

		 Object lock = UpbMiniTable.a;

		 synchronized(lock) {

			 String str = "$d0";

			 long mask =  UpbMiniTable.a.a;

			 long jniCode = UpbMiniTable.jniDecode(str, mask);
			 table = new UpbMiniTable(jniCode);
		 }
	  }
}
