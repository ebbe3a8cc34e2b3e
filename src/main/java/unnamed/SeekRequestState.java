package unnamed;

import j$.util.Optional;

/** A pending seek of the overlay's player controller, if any; seeks clear it. */
public final class SeekRequestState {
    public Optional pendingSeek = Optional.empty();
}
