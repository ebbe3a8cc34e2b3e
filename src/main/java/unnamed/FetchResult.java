package unnamed;

import kotlinx.coroutines.Deferred;

/**
 * A shared fetch: the pending deferred, and whether it was reused from an earlier caller (true)
 * or started by this one (false).
 */
public final class FetchResult {
    public final Deferred deferred;
    public final boolean reused;

    public FetchResult(Deferred deferred, boolean reused) {
        this.deferred = deferred;
        this.reused = reused;
    }
}
