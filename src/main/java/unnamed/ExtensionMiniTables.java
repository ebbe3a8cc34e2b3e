/*
 * Decodes one extension handle from ConfigTable's and RootTables' tables under the UpbMiniTable.a
 * lock at class initialization; MediaDescriptor returns the result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionMiniTables {
    public static final long extensionHandle;

    static {
        UpbMiniTable extendeeTable = ConfigTable.table;
        UpbMiniTable dependencyTable = RootTables.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = extendeeTable.jniDecodeExtension(
                "#gsfjgl3", extendeeTable.b, dependencyTable.b, UpbMiniTable.a.a);
        }
        extensionHandle = handle;
    }

}
