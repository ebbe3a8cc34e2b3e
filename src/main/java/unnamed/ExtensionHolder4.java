/*
 * Computes a native extension handle once, at class initialization, from SimpleMiniTableHolder's
 * table, MiniTableHolder2's table and an encoded string; MessageFactory3 returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolder4 {
	public static final long extensionHandle;

	static {
		UpbMiniTable regular = SimpleMiniTableHolder.table;
		UpbMiniTable ext = MiniTableHolder2.miniTable;
		long jniDecodeExtension;
		synchronized (UpbMiniTable.a) {
			jniDecodeExtension = regular.jniDecodeExtension(
					"#`d~bxd3", regular.b, ext.b,
					UpbMiniTable.a.a);
		}
		extensionHandle = jniDecodeExtension;
	}
}
