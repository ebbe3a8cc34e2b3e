/*
 * Builds one enum mini table from a fixed string during class initialization, decoding while
 * holding UpbMiniTable.a's monitor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableHolderB2 {
	public static final UpbMiniTable miniTable;

	static {
		synchronized (UpbMiniTable.a) {
			miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA$", UpbMiniTable.a.a));
		}
	}
}
