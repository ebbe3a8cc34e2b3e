/*
 * A DefaultPlaybackRequest that never adds a request extra. Its constructor takes store before
 * flags and reorders them for the superclass.
 */
package unnamed;

import j$.util.Optional;

import javax.inject.Provider;

public final class OptionalPlaybackRequest extends DefaultPlaybackRequest {
    public OptionalPlaybackRequest(Provider provider, PlayerEventSource eventSource, PlayerStore store, CxClient flags, TimeSource clock) {
        super(provider, eventSource, flags, store, clock);
    }

    @Override
    protected final Optional getOptionalRequestExtra() {
        return Optional.empty();
    }
}
