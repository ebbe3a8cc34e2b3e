/*
 * Decodes one message mini table at class initialization under the shared lock, with no linked
 * tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder9 {
	public static final UpbMiniTable miniTable12;

	static {
		UpbMiniTable decode;
		synchronized (UpbMiniTable.a) {
			decode = new UpbMiniTable(UpbMiniTable.jniDecode("$!!!", UpbMiniTable.a.a));
		}
		miniTable12 = decode;
	}
}
