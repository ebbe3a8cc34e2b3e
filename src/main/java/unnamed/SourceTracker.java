package unnamed;

/**
 * Tracker handed, newly made, to each async source built by {@link AsyncSourceFactory}; also
 * provided fresh on every call by {@link FreshObjectProvider}. No caller in this tree reads or
 * calls anything on it, so it declares no members.
 */
public final class SourceTracker {
}
