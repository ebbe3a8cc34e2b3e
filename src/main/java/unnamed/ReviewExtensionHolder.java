/*
 * Decodes one native extension handle at class initialization, with ConfigTable.table as extendee
 * and VaultTable's table as value. VaultMessageFactory returns this handle from
 * getExtensionHandle. Both tables are initialized before the UpbMiniTable.a lock is taken.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ReviewExtensionHolder {
    public static final long childExtensionId;

    static {
        UpbMiniTable extendeeTable =
                ConfigTable.table;
        UpbMiniTable valueTable =
                VaultTable.miniTable;
        synchronized (UpbMiniTable.a) {
            childExtensionId =
                    extendeeTable.jniDecodeExtension(
                            "#ucqs`d3",
                            extendeeTable.b,
                            valueTable.b,
                            UpbMiniTable.a.a);
        }
    }
}
