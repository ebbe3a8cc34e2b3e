/*
 * Computes, once, the extension handle MessageFactoryC returns by decoding a fixed string against
 * FlaggedMiniTables.MINI_TABLE and ElementTables.table, which is also that factory's mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolderC {

	public static final long extensionId;

	static {
		UpbMiniTable fieldMiniTable = FlaggedMiniTables.MINI_TABLE;
		UpbMiniTable extMiniTable = ElementTables.table;
		synchronized (UpbMiniTable.a) {
			extensionId = fieldMiniTable.jniDecodeExtension("#jlnywd3", fieldMiniTable.b, extMiniTable.b, UpbMiniTable.a.a);
		}
	}
}
