/*
 * Turns an MdxUsageEntry into an ElapsedTimeLog. The log holds whole seconds from the entry's time
 * b to a fixed nowMillis, plus a code derived from the entry's usage type. andThen and compose
 * delegate to the j$ library's Function defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SessionElapsedMapper implements Function {
    public final long nowMillis;

    public SessionElapsedMapper(long j) {
        this.nowMillis = j;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        MdxUsageEntry entry = (MdxUsageEntry) obj;
        long j = this.nowMillis;
        long j2 = entry.b;
        int usageType = entry.c;
        // Usage type 0 gives 1 and type 1 gives 2. Any other type gives 0, which is raised to 1,
        // so after the minus one below it also stores 0.
        if (usageType != 0) {
            if (usageType != 1) {
                i = 0;
            } else {
                i = 2;
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            i = 1;
        }
        // The millisecond gap divided by 1000 truncates toward zero, so 2500 ms gives 2 and -2500
        // ms gives -2. The int cast below keeps only the low 32 bits.
        long j3 = (j - j2) / 1000;
        ElapsedTimeLogBuilder createBuilder = (ElapsedTimeLogBuilder) ElapsedTimeLog.defaultInstance.createBuilder();
        createBuilder.copyOnWrite();
        ElapsedTimeLog elapsedLog = (ElapsedTimeLog) createBuilder.instance;
        elapsedLog.d = i - 1;
        elapsedLog.b |= 2;
        createBuilder.copyOnWrite();
        ElapsedTimeLog elapsedLog2 = (ElapsedTimeLog) createBuilder.instance;
        elapsedLog2.b |= 1;
        elapsedLog2.c = (int) j3;
        return (ElapsedTimeLog) createBuilder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
