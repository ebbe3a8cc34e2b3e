/*
 * Pairs one LogThrottleRule with the second at which it was loaded, its compiled message regex,
 * and a hit counter that starts at zero and is shared by all callers through an AtomicLong.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

final class LogRuleEntry {
    public final AtomicLong hitCount = new AtomicLong();
    public final LogThrottleRule rule;
    public final long timestamp;
    public final Pattern pattern;

    public LogRuleEntry(LogThrottleRule rule, long timestamp) {
        this.rule = rule;
        this.timestamp = timestamp;
        // The rule text is wrapped in ".*" on both sides and compiled with flag 32
        // (Pattern.DOTALL), so a full matches() succeeds when the text occurs anywhere in a line,
        // even across newlines; "timeout" matches "read timeout\nretrying". The rule text is still
        // read as a regex.
        this.pattern = Pattern.compile(".*" + rule.messagePattern + ".*", 32);
        this.hitCount.set(0L);
    }
}
