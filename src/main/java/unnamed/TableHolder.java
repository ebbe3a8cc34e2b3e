/*
 * Decodes a static upb mini-table at class load while holding the UpbMiniTable.a lock, then passes
 * it three tables; getFirstChild wraps children with it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TableHolder {
	public static final UpbMiniTable TABLE;

	static {
		synchronized (UpbMiniTable.a) {
			TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$1T4////(1T1T1T1TG3", UpbMiniTable.a.a));
		}
		TABLE.a(EnumTable.miniTable, TextTable.miniTable, SubMessageTable.table);
	}
}
