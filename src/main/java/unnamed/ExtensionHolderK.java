/*
 * Computes MessageFactoryK's extension handle once at class load from ItemTable4.itemTable,
 * OneofMiniTables.miniTable and a fixed string, while holding UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolderK {

	public static final long extensionId;

	static {
		UpbMiniTable fieldMiniTable = ItemTable4.itemTable;
		UpbMiniTable extMiniTable = OneofMiniTables.miniTable;
		synchronized (UpbMiniTable.a) {
			extensionId = fieldMiniTable.jniDecodeExtension("#|vbi~h3", fieldMiniTable.b, extMiniTable.b, UpbMiniTable.a.a);
		}
	}
}
