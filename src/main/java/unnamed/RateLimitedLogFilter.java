/*
 * Throttles log lines by configured rules. The constructor turns every rule in the player config's
 * throttle config into a LogRuleEntry stamped with the load time in seconds; allow selects entries
 * whose type and pattern match a line, skips those whose time window has passed, and lets the
 * first remaining rule with a sample rate above 1 decide by counting hits.
 */
package unnamed;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class RateLimitedLogFilter implements ValueFilter {
    private final TimeSource clock;
    private final ImmutableList entries;

    public RateLimitedLogFilter(ConfigSource playerConfig, TimeSource clock) {
        this.clock = clock;
        ImmutableList.Builder collector = ImmutableList.builderWithExpectedSize(4);
        PlayerConfigRoot rootConfig = playerConfig.getConfig().rootConfig;
        LogThrottleConfig throttleConfig = (rootConfig == null ? PlayerConfigRoot.defaultInstance : rootConfig).throttleConfig;
        // A missing root or throttle config falls back to its default instance; with no rules,
        // allow returns true for every line.
        Iterable$_EL.forEach((throttleConfig == null ? LogThrottleConfig.defaultInstance : throttleConfig).rules, new LogRuleEntryAdder(collector, clock));
        this.entries = collector.build();
    }

    @Override
    public final boolean allow(LogType type, String logLine) {
        List matchingEntries = (List) Collection$_EL.stream(this.entries).filter(new LogRuleMatcher(type, logLine))
                .collect(Collectors.toCollection(new ArrayListSupplier()));
        boolean empty = matchingEntries.isEmpty();
        boolean shouldAllow = true;
        if (!empty) {
            for (LogRuleEntry entry : (List<LogRuleEntry>) matchingEntries) {
                LogThrottleRule logRule = entry.rule;
                long windowSeconds = logRule.windowSeconds;
                if (windowSeconds > 0L) {
                    TimeSource clock = this.clock;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // The window is measured from when this filter was built, not from the first
                    // hit: with window 60 and a load time of 1000 s, the rule still applies at
                    // 1060 s and is skipped from 1061 s on. A window of 0 or less never expires.
                    if (clock.nowMillis() / 1000L - entry.timestamp > windowSeconds) {
                        continue;
                    }
                }
                // The counter also grows for rules with sample rate 1 or less, which then leave
                // the decision to later entries.
                long hitCountValue = entry.hitCount.incrementAndGet();
                int throttleRate = logRule.sampleRate;
                if (throttleRate > 1) {
                    // Lets the first hit and every rate-th one after it through: with rate 3, hits
                    // 1 and 4 return true while 2, 3, 5 and 6 return false.
                    if (hitCountValue % throttleRate != 1L) {
                        shouldAllow = false;
                    }
                    return shouldAllow;
                }
            }
            return shouldAllow;
        }
        return shouldAllow;
    }
}
