/*
 * Same pattern as EnumTable: one enum mini-table decoded from a different fixed string at class
 * initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTable2 {
	public static final UpbMiniTable miniTable;

	static {
		synchronized (UpbMiniTable.a) {
			miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
		}
	}
}
