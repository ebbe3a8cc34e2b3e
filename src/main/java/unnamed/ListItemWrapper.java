package unnamed;

/**
 * List item that ItemCollector unwraps to its message and MatchAllPredicate accepts. Its users only
 * cast to it, so it has no members here.
 */
public interface ListItemWrapper {
}
