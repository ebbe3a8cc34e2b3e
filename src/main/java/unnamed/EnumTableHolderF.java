/*
 * Builds its enum mini table once at class load from the string EnumTableHolder3 also uses, giving
 * a distinct object.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableHolderF {
	public static final UpbMiniTable miniTable;

	static {
		synchronized (UpbMiniTable.a) {
			miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A!", UpbMiniTable.a.a));
		}
	}
}
