/*
 * Maps an optional session record to a Boolean saying whether that session started within maxAge
 * of the fetcher's clock. TimedFetcher chains it after loading stored session info.
 */
package unnamed;

import j$.time.Duration;
import j$.util.Optional;

public final class FreshnessChecker implements com.google.common.base.Function {
    public final TimedFetcher fetcher;
    public final Duration maxAge;

    public FreshnessChecker(TimedFetcher fetcher, Duration maxAge) {
        this.fetcher = fetcher;
        this.maxAge = maxAge;
    }

    @Override
    public final Object apply(Object object) {
        Optional session = (Optional) object;
        Boolean result;

        // Having no stored session counts as not fresh.
        if (session.isEmpty()) {
            result = Boolean.FALSE;
        } else {
            MdxSessionInfo sessionInfo = (MdxSessionInfo) session.get();
            long startedMillis = sessionInfo.startedTime.toEpochMilli();

            // A start time at or before the epoch is treated as unset and not fresh.
            if (startedMillis <= 0) {
                result = Boolean.FALSE;
            } else {
                long now = fetcher.clock.now().toEpochMilli();
                long elapsed = now - startedMillis;
                Duration maxAge = this.maxAge;
                long maxMillis = maxAge.toMillis();
                // The bound is inclusive: with maxAge of one day (86,400,000 ms), a session
                // started exactly 86,400,000 ms ago is still fresh. A start time in the future
                // gives a negative elapsed value and also passes.
                result = elapsed <= maxMillis;
            }
        }
        return result;
    }
}
