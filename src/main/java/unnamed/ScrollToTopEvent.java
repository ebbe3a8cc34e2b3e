/*
 * Event asking for a scroll to the top, tagged with its NavSource; equality and hashing use that
 * source alone.
 */
package unnamed;

public final class ScrollToTopEvent {
    public final NavSource source;

    public ScrollToTopEvent(NavSource source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "ScrollToTopEvent(source=" + this.source + ")";
    }

    @Override
    public int hashCode() {
        // Requires a non-null source; the enum's hashCode is the identity-based one from Object.
        return this.source.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScrollToTopEvent) {
                ScrollToTopEvent scrollToTopEvent = (ScrollToTopEvent) obj;
                if (this.source == scrollToTopEvent.source) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
