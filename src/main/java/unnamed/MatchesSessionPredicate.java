/*
 * Predicate form of MatchesSessionFunction: it borrows that function's forwarder and returns the
 * unboxed boolean from matchesSession for each YouTubePlayerStateEvent.
 */
package unnamed;

public final class MatchesSessionPredicate implements Predicate2 {
    public final EventFunction function;

    public MatchesSessionPredicate(EventFunction function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        return VirtualEventForwarder.matchesSession(((MatchesSessionFunction) this.function).forwarder, (YouTubePlayerStateEvent) p0);
    }
}
