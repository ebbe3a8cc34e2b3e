package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Enum table of the last closed-enum field of MessageTable. That enum's numbers appear nowhere in
 * the tree, so its mini-descriptor lists no values: values unknown (the
 * stand-in runtime checks no enum value against a table).
 */
final class TrailerTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            // Enum table, decoded under the same shared lock as message tables.
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!", UpbMiniTable.a.a));
        }
    }
}
