/*
 * Runs jniDecodeExtension once at class initialization on the b fields of
 * FlaggedMiniTables.MINI_TABLE and RootMiniTable.table, synchronized on UpbMiniTable.a. It keeps
 * the long result in extensionId, which MessageFactoryTwo returns from getExtensionHandle.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolderTwo2 {
    public static final long extensionId;

    static {
        UpbMiniTable baseTable   = FlaggedMiniTables.MINI_TABLE;
        UpbMiniTable targetTable = RootMiniTable.table;
        long decoded;
        synchronized (UpbMiniTable.a) {
            decoded = baseTable.jniDecodeExtension(
                "#_{zpvd3",
                baseTable.b,
                targetTable.b,
                UpbMiniTable.a.a
            );
        }
        extensionId = decoded;
    }
}
