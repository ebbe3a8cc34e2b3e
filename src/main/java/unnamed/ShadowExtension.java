package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ShadowExtension {
    public static final long extension;
    static {
        UpbMiniTable extensionTable1 = ProtoTableHolder.table;
        UpbMiniTable extensionTable2 = MessageDefaultBase.miniTable;
        long result;
        synchronized (UpbMiniTable.a) {
            // Decoded once; ShadowExtensionFactory pairs this handle with
            // MessageDefaultBase.miniTable.
            result = extensionTable1.jniDecodeExtension("#ttctjj3", extensionTable1.b, extensionTable2.b, UpbMiniTable.a.a);
        }
        extension = result;
    }
}
