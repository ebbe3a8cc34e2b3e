package unnamed;

/**
 * The offline response converter's to-bytes half (its serializer). It is created with no
 * arguments, held by {@link OfflineResponseConverter} and compared by identity; no conversion
 * call on it appears in the tree.
 */
public final class ToBytesConverter {
}
