/*
 * Where a scroll-to-top request came from, as carried by ScrollToTopEvent.
 */
package unnamed;

public enum NavSource {
    PERSISTENT_NAV,
    WATCH
}
