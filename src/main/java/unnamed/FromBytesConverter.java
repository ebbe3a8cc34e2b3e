package unnamed;

/**
 * The offline response converter's from-bytes half (its store side). It is created with no
 * arguments, held by {@link OfflineResponseConverter} and compared by identity; no conversion
 * call on it appears in the tree.
 */
public final class FromBytesConverter {
}
