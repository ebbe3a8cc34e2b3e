/*
 * Computes a native extension handle once, at class initialization, from PlainTables' table,
 * MiniTableHolder13's table and an encoded string; MessageFactory5 returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolder5 {
	public static final long extensionHandle5;

	static {
		UpbMiniTable regular = PlainTables.table;
		UpbMiniTable ext = MiniTableHolder13.table;
		long jniDecodeExtension;
		synchronized (UpbMiniTable.a) {
			jniDecodeExtension = regular.jniDecodeExtension(
					"#h~uv`n3", regular.b, ext.b,
					UpbMiniTable.a.a);
		}
		extensionHandle5 = jniDecodeExtension;
	}
}
