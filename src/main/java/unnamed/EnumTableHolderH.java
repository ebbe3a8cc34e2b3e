/*
 * Decodes an enum mini table at class initialization; EnumTableHolderG and EnumTableHolderI decode
 * this same string into separate instances.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableHolderH {
	public static final UpbMiniTable miniTable;
	static {
		synchronized (UpbMiniTable.a) {
			miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
		}
	}
}
