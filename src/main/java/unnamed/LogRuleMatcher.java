/*
 * A Predicate that RateLimitedLogFilter builds per allow call for one log type and line; test
 * keeps a LogRuleEntry only when its rule's error type equals that type and its compiled pattern
 * fully matches the line. The and, negate and or methods forward to the desugared library's
 * default implementations.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class LogRuleMatcher implements Predicate {
    public final LogType type;
    public final String logLine;

    public LogRuleMatcher(LogType type, String logLine) {
        this.type = type;
        this.logLine = logLine;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        LogRuleEntry entry = (LogRuleEntry) obj;
        // An error-type number with no LogType mapping gives null and is treated as
        // ERROR_TYPE_UNKNOWN, so such rules match only lines logged with that type.
        LogType entryType = LogType.forNumber(entry.rule.errorType);
        boolean matches;
        // The type check runs first, so the regex is never evaluated for entries of another type.
        if ((entryType == null ? LogType.ERROR_TYPE_UNKNOWN : entryType) != this.type) {
            matches = false;
        } else {
            String logLine = this.logLine;
            matches = entry.pattern.matcher(logLine).matches();
        }
        return matches;
    }
}
