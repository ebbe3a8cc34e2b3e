package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Enum table of the closed-enum field of TableHolderMeta's message. That enum's numbers appear
 * nowhere in the tree, so it is the empty enum table, the one TrailerTable decodes.
 */
final class EnumTableMeta {
  public static final UpbMiniTable enumTable = TrailerTable.miniTable;
}
