package unnamed;

/**
 * The layout info an ExtendedLayoutParams holds in its layoutInfo field. No file in the tree shows
 * a member of it, so only the type is written here.
 */
public final class ViewDelegate {
}
