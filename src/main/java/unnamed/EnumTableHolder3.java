/*
 * Builds one enum mini table when the class initializes; EnumTableHolderF decodes the same string
 * into a separate instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableHolder3 {

	public static final UpbMiniTable miniTable;

	static {
		synchronized (UpbMiniTable.a) {
			miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A!", UpbMiniTable.a.a));
		}
	}
}
