/*
 * Decodes ToolbarItemFactory's extension handle once from ColorTable2.miniTable and
 * EntryMiniTable2.TABLE, the latter also that factory's mini table, under UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ToolbarExtensionHolder {
	public static final long extensionId;

	static {
		UpbMiniTable fieldMiniTable = ColorTable2.miniTable;
		UpbMiniTable extMiniTable = EntryMiniTable2.TABLE;
		synchronized (UpbMiniTable.a) {
			extensionId = fieldMiniTable.jniDecodeExtension("#ub|{`d3", fieldMiniTable.b, extMiniTable.b, UpbMiniTable.a.a);
		}
	}
}
