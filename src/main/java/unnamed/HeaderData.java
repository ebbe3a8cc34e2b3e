package unnamed;

/**
 * The data a sticky header shows, as returned by AbstractStickyHeader.getData(). Its users only
 * pass it around, so it declares no members.
 */
public interface HeaderData {
}
