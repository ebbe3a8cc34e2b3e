/*
 * Decodes its descriptor with the value read from UpbMiniTable.a.a and keeps the resulting
 * UpbMiniTable in table; nothing is passed to a afterwards.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder04 {

	public static final UpbMiniTable table;

	static {

		Object lock = UpbMiniTable.a;
		synchronized(lock) {

			String miniDescriptor = "$1";

			long mask = UpbMiniTable.a.a;

			long jniCode = UpbMiniTable.jniDecode(miniDescriptor, mask);

			table = new UpbMiniTable(jniCode);


		}

	}


}
