/*
 * Decodes the mini table for MessageBase5 and MessageFactory4 once, under the shared lock, with no
 * linked tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder5 {
	public static final UpbMiniTable miniTable8;

	static {
		UpbMiniTable decode;
		synchronized (UpbMiniTable.a) {
			decode = new UpbMiniTable(UpbMiniTable.jniDecode("$/////b//a///////", UpbMiniTable.a.a));
		}
		miniTable8 = decode;
	}
}
