package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The per-source entry TimingHeaderWriter keeps once it has added a source's timing headers: the
 * request log they went to and whether the source filter allowed or disallowed the source.
 * RequestTimingTracker hands it each finished request's stats through {@link #record}; what is
 * done with them appears nowhere in the tree, so they are kept in order for the holder to read.
 */
public final class RequestCacheHelper {
    public final RequestLog requestLog;
    public final boolean allowed;
    public final boolean disallowed;
    private final List recorded = new ArrayList();

    public RequestCacheHelper(RequestLog requestLog, boolean allowed, boolean disallowed) {
        this.requestLog = requestLog;
        this.allowed = allowed;
        this.disallowed = disallowed;
    }

    /** Keeps the stats of one finished request. */
    public final synchronized void record(Object requestStats) {
        this.recorded.add(requestStats);
    }

    /** The stats recorded so far, oldest first. */
    public final synchronized List getRecorded() {
        return Collections.unmodifiableList(new ArrayList(this.recorded));
    }
}
