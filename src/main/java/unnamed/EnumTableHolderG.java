/*
 * One of three holders, with EnumTableHolderH and EnumTableHolderI, that decode this same enum
 * string, each into its own table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableHolderG {
	public static final UpbMiniTable miniTable;

	static {
		synchronized (UpbMiniTable.a) {
			miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
		}
	}
}
