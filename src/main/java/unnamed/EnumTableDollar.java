package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Enum table of the first closed-enum field of EntryMiniTable. That enum's numbers appear nowhere
 * in the tree, so it is the empty enum table, the one TrailerTable decodes.
 */
final class EnumTableDollar {
    public static final UpbMiniTable enumTable = TrailerTable.miniTable;
}
