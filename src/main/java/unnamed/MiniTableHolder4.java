/*
 * Decodes the mini table for MessageBase42 and MessageFactory32, then links MiniTableHolder6's and
 * MiniTableHolder8's tables to it, initializing those holders first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder4 {
	public static final UpbMiniTable miniTable7;

	static {
		UpbMiniTable decode;
		synchronized (UpbMiniTable.a) {
			decode = new UpbMiniTable(UpbMiniTable.jniDecode("$G3", UpbMiniTable.a.a));
		}
		miniTable7 = decode;
		miniTable7.a(MiniTableHolder6.miniTable6, MiniTableHolder8.miniTable11);
	}
}
