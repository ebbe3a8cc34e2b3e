/*
 * Accepts files whose whole name is "cpu" followed by one or more digits, so "cpu0" and "cpu12"
 * pass while "cpu" and "cpufreq" do not; and, negate and or use the desugared Predicate defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.io.File;
import java.util.function.Predicate;

public final class CpuDirFilter implements Predicate {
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
        return ((File) obj).getName().matches("cpu[0-9]+");
    }
}
