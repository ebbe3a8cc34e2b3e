package unnamed;

/**
 * One of the three items a TrioHolder keeps. Nothing in the tree reads an item yet, so it declares
 * no members.
 */
public interface TrioItem {
}
