/*
 * Decodes the handle MessageFactoryJ returns by calling jniDecodeExtension on
 * FlaggedMiniTables.MINI_TABLE, the receiver ExtensionHolderC also uses, with
 * AllMiniTables.miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolderJ {

	public static final long extensionId;

	static {
		UpbMiniTable fieldMiniTable = FlaggedMiniTables.MINI_TABLE;
		UpbMiniTable extMiniTable = AllMiniTables.miniTable;
		synchronized (UpbMiniTable.a) {
			extensionId = fieldMiniTable.jniDecodeExtension("#xpamvc3", fieldMiniTable.b, extMiniTable.b, UpbMiniTable.a.a);
		}
	}
}
