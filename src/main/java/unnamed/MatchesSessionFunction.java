/*
 * Wraps VirtualEventForwarder.matchesSession for a YouTubePlayerStateEvent and boxes the boolean
 * result, so callers that expect an Object return get one.
 */
package unnamed;

public final class MatchesSessionFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public MatchesSessionFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        return Boolean.valueOf(VirtualEventForwarder.matchesSession(this.forwarder, (YouTubePlayerStateEvent) p0));
    }
}
