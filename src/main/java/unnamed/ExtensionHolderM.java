/*
 * Decodes MessageFactoryM's extension handle from MiniTableHolderFive2.table and
 * ItemListTable2.itemListTable; both are read before locking, so their classes initialize first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolderM {

	public static final long extensionId;

	static {
		UpbMiniTable fieldMiniTable = MiniTableHolderFive2.table;
		UpbMiniTable extMiniTable = ItemListTable2.itemListTable;
		synchronized (UpbMiniTable.a) {
			extensionId = fieldMiniTable.jniDecodeExtension("#hstcrh3", fieldMiniTable.b, extMiniTable.b, UpbMiniTable.a.a);
		}
	}
}
