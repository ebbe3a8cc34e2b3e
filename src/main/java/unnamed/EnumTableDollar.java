package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Enum table of the first closed-enum field of EntryMiniTable. That enum's numbers appear nowhere
 * in the tree, so its mini-descriptor lists no values: values unknown, not written from a guess
 * (the stand-in runtime checks no enum value against a table).
 */
final class EnumTableDollar {
    public static final UpbMiniTable enumTable;

    static {
        UpbMiniTable localTable;
        synchronized (UpbMiniTable.a) {
            localTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!", UpbMiniTable.a.a));
        }
        enumTable = localTable;
    }
}
