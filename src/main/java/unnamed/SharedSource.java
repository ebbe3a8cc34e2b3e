package unnamed;

/**
 * The app component's shared source, wrapped by {@link SharedSourceHolder}. Its users only pass it
 * on, so it has no members here.
 */
public final class SharedSource {
}
