/*
 * Decodes the mini table that MessageImpl7 allocates with and that MiniTableHolder4 links, and
 * links no tables of its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder8 {
	public static final UpbMiniTable miniTable11;

	static {
		UpbMiniTable decode;
		synchronized (UpbMiniTable.a) {
			decode = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
		}
		miniTable11 = decode;
	}
}
