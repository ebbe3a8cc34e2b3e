/*
 * Decodes one message mini table at class initialization, under the shared UpbMiniTable.a lock,
 * and links no other tables to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder3 {
	public static final UpbMiniTable miniTable9;

	static {
		UpbMiniTable decode;
		synchronized (UpbMiniTable.a) {
			decode = new UpbMiniTable(UpbMiniTable.jniDecode("$//))!/", UpbMiniTable.a.a));
		}
		miniTable9 = decode;
	}
}
