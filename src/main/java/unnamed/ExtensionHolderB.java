/*
 * Decodes one extension once at class load from a fixed string and the b fields of
 * TransformTable.miniTable and WrapperMiniTable3.TABLE; MessageFactoryB returns the resulting
 * handle.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolderB {
	public static final long extensionId;

	static {
		UpbMiniTable fieldMiniTable = TransformTable.miniTable;
		UpbMiniTable extMiniTable = WrapperMiniTable3.TABLE;
		synchronized (UpbMiniTable.a) {
			extensionId =
					fieldMiniTable.jniDecodeExtension("#bsrnie3", fieldMiniTable.b, extMiniTable.b, UpbMiniTable.a.a);
		}
	}
}
