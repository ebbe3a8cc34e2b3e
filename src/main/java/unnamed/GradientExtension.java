/*
 * Decodes one extension handle at class initialization from a fixed descriptor,
 * FlaggedMiniTables.MINI_TABLE and ElementMiniTables.MINI_TABLE, under the shared UpbMiniTable.a
 * lock; GradientExtensionFactory2 returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class GradientExtension {
    public static final long extension;
    static {
        UpbMiniTable extensionTable1 = FlaggedMiniTables.MINI_TABLE;
        UpbMiniTable extensionTable2 = ElementMiniTables.MINI_TABLE;
        long result;
        synchronized (UpbMiniTable.a) {
            result = extensionTable1.jniDecodeExtension("#{qamvc3", extensionTable1.b, extensionTable2.b, UpbMiniTable.a.a);
        }
        extension = result;
    }
}
