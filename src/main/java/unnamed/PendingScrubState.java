package unnamed;

import j$.util.Optional;

/**
 * The pending value of a scrub in progress, empty when none. Written from its one reader,
 * ScrubbingHandler, which empties it when a scrub starts (PlayerSeekListener.scrubState).
 */
public final class PendingScrubState {
    /** The value the scrub would seek to, or empty. */
    public Optional pendingValue = Optional.empty();
}
