/*
 * Decodes its descriptor with the value of UpbMiniTable.a.a inside the shared lock and stores the
 * result in table; nothing is passed to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder14 {

	public static final UpbMiniTable table;

	static {

		Object lock =  UpbMiniTable.a;


		synchronized(lock) {

			String str = "$1(";


			long mask =  UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(str, mask);
			table = new UpbMiniTable(jniCode);

		}

	}
}
