/*
 * Turns an MdxSessionEntry into a SessionDurationLog. The log holds the time from the session's
 * start to a fixed end instant, plus a code derived from the entry's session type. andThen and
 * compose delegate to the j$ library's Function defaults.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SessionDurationMapper implements Function {
    public final Instant endTime;

    public SessionDurationMapper(Instant instant) {
        this.endTime = instant;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        MdxSessionEntry entry = (MdxSessionEntry) obj;
        Timestamp startTime = entry.b;
        if (startTime == null) {
            startTime = Timestamp.DEFAULT_INSTANCE;
        }
        Instant instant = this.endTime;
        Timestamp normalized = Timestamps.normalizedTimestamp(startTime.b, startTime.c);
        // The duration is negative if the start lies after endTime. A missing start counts as the
        // default Timestamp.
        Duration between = Duration.between(Instant.ofEpochSecond(normalized.b, normalized.c), instant);
        int sessionType = entry.c;
        int i;
        // Session types 0, 1 and 2 give 1, 2 and 3, and any other type gives 0, which is then
        // raised to 1. After the decrement below, the stored code is 0, 1 or 2, and unknown types
        // also store 0. For example, type 2 gives 3, which is stored as 2.
        if (sessionType != 0) {
            if (sessionType != 1) {
                if (sessionType != 2) {
                    i = 0;
                } else {
                    i = 3;
                }
            } else {
                i = 2;
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            i = 1;
        }
        SessionDurationLogBuilder createBuilder = (SessionDurationLogBuilder) SessionDurationLog.defaultInstance.createBuilder();
        createBuilder.copyOnWrite();
        SessionDurationLog durationLog = (SessionDurationLog) createBuilder.instance;
        i--;
        durationLog.d = i;
        durationLog.b |= 2;
        // The java.time Duration is converted from its seconds and nanos into a normalized
        // Duration message.
        unnamed.Duration durationProto = Durations.normalizedDuration(between.getSeconds(), between.getNano());
        createBuilder.copyOnWrite();
        SessionDurationLog durationLog2 = (SessionDurationLog) createBuilder.instance;
        durationProto.getClass();
        durationLog2.c = durationProto;
        durationLog2.b |= 1;
        return (SessionDurationLog) createBuilder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
