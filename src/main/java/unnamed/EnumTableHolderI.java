/*
 * The third holder decoding this enum string; its table is built once, under UpbMiniTable.a's
 * monitor, when the class initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableHolderI {
	public static final UpbMiniTable miniTable;
	static {
		synchronized (UpbMiniTable.a) {
			miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
		}
	}
}
