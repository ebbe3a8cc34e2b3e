/*
 * A Consumer that RateLimitedLogFilter hands to forEach over the configured rules: for each
 * LogThrottleRule it builds a LogRuleEntry stamped with the current clock time and appends it to
 * the shared ImmutableList builder, keeping rule order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import j$.util.function.Consumer$_CC;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class LogRuleEntryAdder implements Consumer {
    public final ImmutableList.Builder collector;
    public final TimeSource clock;

    public LogRuleEntryAdder(ImmutableList.Builder collector, TimeSource clock) {
        this.collector = collector;
        this.clock = clock;
    }

    @Override
    public final void accept(Object obj) {
        TimeSource clock = this.clock;
        LogThrottleRule rule = (LogThrottleRule) obj;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Integer division truncates milliseconds to whole seconds, e.g. 1,234,567 ms becomes
        // 1234; allow later compares the clock against this value in the same unit.
        long seconds = clock.nowMillis() / 1000L;
        LogRuleEntry entry = new LogRuleEntry(rule, seconds);
        this.collector.add(entry);
    }

    /**
     * Delegates to the desugared library's default andThen, running this adder and then the given
     * consumer.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
