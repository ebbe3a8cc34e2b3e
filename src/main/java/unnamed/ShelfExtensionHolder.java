/*
 * Decodes one native extension handle at class initialization, with SubmessageTables.table as
 * extendee and ChildTable's table as value. Both tables are read, and their classes initialized,
 * before the UpbMiniTable.a lock is taken.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ShelfExtensionHolder {
    public static final long childExtensionId;

    static {
        UpbMiniTable extendeeTable =
                SubmessageTables.table;
        UpbMiniTable valueTable =
                ChildTable.miniTable;
        synchronized (UpbMiniTable.a) {
            childExtensionId =
                    extendeeTable.jniDecodeExtension(
                            "#qfjtjh3",
                            extendeeTable.b,
                            valueTable.b,
                            UpbMiniTable.a.a);
        }
    }
}
