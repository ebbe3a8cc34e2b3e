/*
 * Decodes one native extension handle at class initialization, with VaultTable's table as extendee
 * and MessageTable's as value. IotaMessageFactory returns this handle from getExtensionHandle.
 * Both tables are read, and their classes initialized, before this block takes the UpbMiniTable.a
 * lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RatingExtensionHolder {
    public static final long parentExtensionId;

    static {
        UpbMiniTable extendeeTable =
                VaultTable.miniTable;
        UpbMiniTable valueTable =
                MessageTable.miniTable;
        synchronized (UpbMiniTable.a) {
            parentExtensionId =
                    extendeeTable.jniDecodeExtension(
                            "#f~3",
                            extendeeTable.b,
                            valueTable.b,
                            UpbMiniTable.a.a);
        }
    }
}
