package unnamed;

/**
 * The type BookmarkCaster casts mapped values to. Its only use is that cast, so it declares no
 * members.
 */
public class BookmarkProto {
}
