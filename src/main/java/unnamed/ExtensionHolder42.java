/*
 * Computes a native extension handle once, at class initialization, from ConfigTable's table,
 * MiniTableHolder5's table and an encoded string; MessageFactory4 returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolder42 {
	public static final long extensionHandle4;

	static {
		UpbMiniTable base = ConfigTable.table;
		UpbMiniTable extension = MiniTableHolder5.miniTable8;
		long jniDecodeExtension;
		synchronized (UpbMiniTable.a) {
			jniDecodeExtension = base.jniDecodeExtension(
					"#ozksoj3",
					base.b, extension.b,
					UpbMiniTable.a.a);
		}
		extensionHandle4 = jniDecodeExtension;
	}
}
