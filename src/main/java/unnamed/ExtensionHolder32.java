/*
 * Computes a native extension handle once, at class initialization, from BasicTableHolder's table,
 * MiniTableHolder4's table and an encoded string; MessageFactory32 returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolder32 {
	public static final long extensionHandle3;

	static {
		UpbMiniTable base = BasicTableHolder.table;
		UpbMiniTable extension = MiniTableHolder4.miniTable7;
		long jniDecodeExtension;
		synchronized (UpbMiniTable.a) {
			jniDecodeExtension = base.jniDecodeExtension(
					"#_xmuak3",
					base.b, extension.b,
					UpbMiniTable.a.a);
		}
		extensionHandle3 = jniDecodeExtension;
	}
}
