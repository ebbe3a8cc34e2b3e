/*
 * Computes field-by-field differences between two HealthStatsProto messages and turns
 * android.os.health TimerStat values into TimerProto messages. toTimerProto builds one named
 * TimerProto from a TimerStat and returns null when the result is all zero. getTimers passes a
 * HealthStats timer map to the shared TimerConverters.differ. subtractStats builds its result in
 * three ways: scalar fields are subtracted directly, repeated fields go to shared list differs,
 * and single timer fields go through subtractTimer. The class holds no fields, so its methods
 * share no state and need no call order.
 */
package unnamed;

import android.os.health.HealthStats;
import android.os.health.TimerStat;

import java.util.Collections;
import java.util.List;

/**
 * All members are static and the class declares no fields, so calls are independent and can run
 * from any thread without coordination inside this class.
 */
final class HealthStatsConverters {
    /**
     * Returns an empty list when stats is null or has no timers under the given key; otherwise the
     * Map<String, TimerStat> from HealthStats.getTimers is handed to
     * TimerConverters.differ.convert, whose result is returned as is.
     */
    public static List getTimers(HealthStats stats, int id) {
        return stats == null || !stats.hasTimers(id) ? Collections.EMPTY_LIST : TimerConverters.differ.convert(stats.getTimers(id));
    }

    // Difference a - b; null when neither count nor time changed.
    static TimerProto subtractTimer(TimerProto a, TimerProto b) {
        // When a is null the result is null. When only b is null, a itself is returned unchanged,
        // name included, rather than a copy. subtractStats relies on this: a timer present only in
        // the newer snapshot passes through whole.
        if (a == null || b == null) {
            return a;
        }
        // The count is an int and the time a long. A negative difference is kept as is and is not
        // clamped, so a.c = 3 and b.c = 5 gives a count of -2.
        int countDelta = a.c - b.c;
        long timeDelta = a.d - b.d;
        // Returns null only when both differences are zero. For example a = (count 4, time 900)
        // and b = (count 4, time 900) gives null, but b = (count 4, time 850) gives a timer with
        // count 0 and time 50.
        if (countDelta == 0) {
            if (timeDelta == 0) {
                return null;
            }
            countDelta = 0;
        }
        // Starts from an empty builder, so the name is the only field that can be absent from the
        // result; count and time are always set below.
        TimerProtoBuilder builder = (TimerProtoBuilder) TimerProto.DEFAULT_INSTANCE.createBuilder();
        // Bit 4 of the has-bits word b marks the name field. Only a's name is carried over, and
        // b's name is never compared or read.
        if ((a.b & 4) != 0) {
            TimerNameProto name = a.e;
            // A set bit with a null reference is read as the default TimerNameProto, so the copied
            // name is never null.
            if (name == null) {
                name = TimerNameProto.DEFAULT_INSTANCE;
            }
            // Every write to builder.instance in this class is preceded by copyOnWrite(); keep
            // that order when adding fields so the write lands on the builder's current instance.
            builder.copyOnWrite();
            TimerProto timer = (TimerProto) builder.instance;
            // getClass() is called only for its side effect: it throws NullPointerException if the
            // value is null, before the field is assigned.
            name.getClass();
            timer.e = name;
            timer.b |= 4;
        }
        // Count and time are both written with their has-bits (1 and 2) even when one of them is
        // zero. For example a = (5, 100) and b = (5, 40) gives count 0 with bit 1 set and time 60
        // with bit 2 set.
        builder.copyOnWrite();
        TimerProto timer2 = (TimerProto) builder.instance;
        timer2.b |= 1;
        timer2.c = countDelta;
        builder.copyOnWrite();
        TimerProto timer3 = (TimerProto) builder.instance;
        timer3.b |= 2;
        timer3.d = timeDelta;
        return (TimerProto) builder.build();
    }

    /**
     * stat must not be null, because getCount() is called on it straight away. name may be null,
     * and then the timer carries no name.
     */
    public static TimerProto toTimerProto(String name, TimerStat stat) {
        boolean pruneTimer;
        TimerProtoBuilder builder = (TimerProtoBuilder) TimerProto.DEFAULT_INSTANCE.createBuilder();
        // The count and time come straight from TimerStat, each written with its has-bit before
        // any adjustment.
        int count = stat.getCount();
        builder.copyOnWrite();
        TimerProto timer = (TimerProto) builder.instance;
        timer.b |= 1;
        timer.c = count;
        long time = stat.getTime();
        builder.copyOnWrite();
        TimerProto timer2 = (TimerProto) builder.instance;
        timer2.b |= 2;
        timer2.d = time;
        // The count is read back from builder.instance, not from the local count, so the check
        // sees the value the builder actually holds.
        TimerProto timer3 = (TimerProto) builder.instance;
        // Only a negative count is clamped to 0; the time is left as read. So count -3 with time
        // 40 becomes count 0, time 40, while count 5 with time -10 keeps time -10.
        if (timer3.c < 0) {
            builder.copyOnWrite();
            TimerProto timer4 = (TimerProto) builder.instance;
            timer4.b |= 1;
            timer4.c = 0;
        }
        // The name is wrapped in its own TimerNameProto, stored in field d with has-bit 2. That
        // message is built before it is attached under bit 4 of the timer.
        if (name != null) {
            TimerNameProtoBuilder nameBuilder = (TimerNameProtoBuilder) TimerNameProto.DEFAULT_INSTANCE.createBuilder();
            nameBuilder.copyOnWrite();
            TimerNameProto javaName = (TimerNameProto) nameBuilder.instance;
            javaName.b |= 2;
            javaName.d = name;
            TimerNameProto timerName = (TimerNameProto) nameBuilder.build();
            builder.copyOnWrite();
            TimerProto timer5 = (TimerProto) builder.instance;
            timerName.getClass();
            timer5.e = timerName;
            timer5.b |= 4;
        }
        // The prune test runs after clamping, so count -3 with time 0 becomes count 0 and time 0,
        // and null is returned.
        TimerProto timer6 = (TimerProto) builder.instance;
        if (timer6.c == 0 && timer6.d == 0) {
            pruneTimer = true;
        } else {
            pruneTimer = false;
        }
        // Returning null instead of an empty timer lets the caller skip timers with no activity.
        if (pruneTimer) {
            return null;
        }
        return (TimerProto) builder.build();
    }

    // Field-wise difference a - b; null when nothing positive remains.
    static HealthStatsProto subtractStats(HealthStatsProto a, HealthStatsProto b) {
        // Same null rule as subtractTimer: a null a gives null, and a null b returns a itself
        // without any subtraction.
        if (a == null || b == null) {
            return a;
        }
        // The result starts empty, and each scalar field below is set only when its difference is
        // nonzero. Unchanged fields therefore stay absent and keep their has-bits clear.
        HealthStatsProtoBuilder builder = (HealthStatsProtoBuilder) HealthStatsProto.DEFAULT_INSTANCE.createBuilder();
        // Scalar pattern used throughout: the field is considered only if a's has-bit is set, and
        // b's value is read whether or not b has that bit set. For example a.d = 500 and b.d = 200
        // stores 300 under bit 1; equal values store nothing. If only b has the field, the result
        // lacks it.
        if ((a.b & 1) != 0) {
            long durationDelta = a.d - b.d;
            if (durationDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats = (HealthStatsProto) builder.instance;
                stats.b |= 1;
                stats.d = durationDelta;
            }
        }
        // Bits 2, 4 and 8 of word b follow the same scalar pattern for fields e, f and g.
        if ((a.b & 2) != 0) {
            long uptimeLatencyDelta = a.e - b.e;
            if (uptimeLatencyDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats2 = (HealthStatsProto) builder.instance;
                stats2.b |= 2;
                stats2.e = uptimeLatencyDelta;
            }
        }
        if ((a.b & 4) != 0) {
            long latencyDelta = a.f - b.f;
            if (latencyDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats3 = (HealthStatsProto) builder.instance;
                stats3.b |= 4;
                stats3.f = latencyDelta;
            }
        }
        if ((a.b & 8) != 0) {
            long uptimeDelta = a.g - b.g;
            if (uptimeDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats4 = (HealthStatsProto) builder.instance;
                stats4.b |= 8;
                stats4.g = uptimeDelta;
            }
        }
        // Repeated timer fields h through m and o are diffed by the shared TimerConverters.differ.
        // The returned list is appended to the builder's list, which starts empty, so the result
        // holds only what the differ returns.
        List h = TimerConverters.differ.diff(a.h, b.h);
        builder.copyOnWrite();
        HealthStatsProto stats5 = (HealthStatsProto) builder.instance;
        ProtoFieldList protoFieldList = stats5.h;
        // A list taken from a built or default message may be read-only. It is replaced by a
        // mutable copy before addAll, otherwise the append could fail.
        if (!protoFieldList.isModifiable()) {
            stats5.h = GeneratedProtoMessage.mutableCopy(protoFieldList);
        }
        AbstractProtoMessage.addAll(h, stats5.h);
        // Same diff-then-append steps for i; the mutability check is repeated for each list
        // because each field holds its own list object.
        List i = TimerConverters.differ.diff(a.i, b.i);
        builder.copyOnWrite();
        HealthStatsProto stats6 = (HealthStatsProto) builder.instance;
        ProtoFieldList protoFieldList2 = stats6.i;
        if (!protoFieldList2.isModifiable()) {
            stats6.i = GeneratedProtoMessage.mutableCopy(protoFieldList2);
        }
        AbstractProtoMessage.addAll(i, stats6.i);
        // Lists j, k, l and m below repeat these steps with the same TimerConverters.differ.
        List j = TimerConverters.differ.diff(a.j, b.j);
        builder.copyOnWrite();
        HealthStatsProto stats7 = (HealthStatsProto) builder.instance;
        ProtoFieldList protoFieldList3 = stats7.j;
        if (!protoFieldList3.isModifiable()) {
            stats7.j = GeneratedProtoMessage.mutableCopy(protoFieldList3);
        }
        AbstractProtoMessage.addAll(j, stats7.j);
        List k = TimerConverters.differ.diff(a.k, b.k);
        builder.copyOnWrite();
        HealthStatsProto stats8 = (HealthStatsProto) builder.instance;
        ProtoFieldList protoFieldList4 = stats8.k;
        if (!protoFieldList4.isModifiable()) {
            stats8.k = GeneratedProtoMessage.mutableCopy(protoFieldList4);
        }
        AbstractProtoMessage.addAll(k, stats8.k);
        List l = TimerConverters.differ.diff(a.l, b.l);
        builder.copyOnWrite();
        HealthStatsProto stats9 = (HealthStatsProto) builder.instance;
        ProtoFieldList protoFieldList5 = stats9.l;
        if (!protoFieldList5.isModifiable()) {
            stats9.l = GeneratedProtoMessage.mutableCopy(protoFieldList5);
        }
        AbstractProtoMessage.addAll(l, stats9.l);
        List m = TimerConverters.differ.diff(a.m, b.m);
        builder.copyOnWrite();
        HealthStatsProto stats10 = (HealthStatsProto) builder.instance;
        ProtoFieldList protoFieldList6 = stats10.m;
        if (!protoFieldList6.isModifiable()) {
            stats10.m = GeneratedProtoMessage.mutableCopy(protoFieldList6);
        }
        AbstractProtoMessage.addAll(m, stats10.m);
        // Single timer fields are resolved the same way on each side. If the has-bit is clear, the
        // value is null. If the bit is set but the reference is null, the default instance is used
        // instead, so subtractTimer can tell absent from empty.
        TimerProto aN;
        if ((a.b & 16) != 0) {
            aN = a.n;
            if (aN == null) {
                aN = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aN = null;
        }
        TimerProto bN;
        if ((b.b & 16) != 0) {
            bN = b.n;
            if (bN == null) {
                bN = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bN = null;
        }
        // Results of subtractTimer: both sides absent or only a absent gives null, so the field is
        // left unset; only b absent gives a's timer whole; both present gives the difference, or
        // null when count and time both match.
        TimerProto nDelta = subtractTimer(aN, bN);
        // n and its bit 16 are set only for a non-null result, so an unchanged timer leaves the
        // field absent.
        if (nDelta != null) {
            builder.copyOnWrite();
            HealthStatsProto nStats = (HealthStatsProto) builder.instance;
            nStats.n = nDelta;
            nStats.b |= 16;
        }
        // o goes back to TimerConverters.differ, with the same mutable-copy step before the
        // append.
        List o = TimerConverters.differ.diff(a.o, b.o);
        builder.copyOnWrite();
        HealthStatsProto stats11 = (HealthStatsProto) builder.instance;
        ProtoFieldList protoFieldList7 = stats11.o;
        if (!protoFieldList7.isModifiable()) {
            stats11.o = GeneratedProtoMessage.mutableCopy(protoFieldList7);
        }
        AbstractProtoMessage.addAll(o, stats11.o);
        // q is diffed by StatsListDiffer.differ and r below by CounterListDiffer.differ. Both
        // results are appended the same way as the timer lists.
        List q = StatsListDiffer.differ.diff(a.q, b.q);
        builder.copyOnWrite();
        HealthStatsProto stats12 = (HealthStatsProto) builder.instance;
        ProtoFieldList protoFieldList8 = stats12.q;
        if (!protoFieldList8.isModifiable()) {
            stats12.q = GeneratedProtoMessage.mutableCopy(protoFieldList8);
        }
        AbstractProtoMessage.addAll(q, stats12.q);
        List r = CounterListDiffer.differ.diff(a.r, b.r);
        builder.copyOnWrite();
        HealthStatsProto stats13 = (HealthStatsProto) builder.instance;
        ProtoFieldList protoFieldList9 = stats13.r;
        if (!protoFieldList9.isModifiable()) {
            stats13.r = GeneratedProtoMessage.mutableCopy(protoFieldList9);
        }
        AbstractProtoMessage.addAll(r, stats13.r);
        // Fields s through F use bits 32 through 262144 of word b with the scalar pattern above;
        // for example a.s = 70 and b.s = 70 leaves s unset.
        if ((a.b & 32) != 0) {
            long cpuTimeDelta = a.s - b.s;
            if (cpuTimeDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats14 = (HealthStatsProto) builder.instance;
                stats14.b |= 32;
                stats14.s = cpuTimeDelta;
            }
        }
        if ((a.b & 64) != 0) {
            long cpuTimeFpDelta = a.t - b.t;
            if (cpuTimeFpDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats15 = (HealthStatsProto) builder.instance;
                stats15.b |= 64;
                stats15.t = cpuTimeFpDelta;
            }
        }
        if ((a.b & 128) != 0) {
            long cpuTimeBgDelta = a.u - b.u;
            if (cpuTimeBgDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats16 = (HealthStatsProto) builder.instance;
                stats16.b |= 128;
                stats16.u = cpuTimeBgDelta;
            }
        }
        if ((a.b & 256) != 0) {
            long cpuTimeTaDelta = a.v - b.v;
            if (cpuTimeTaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats17 = (HealthStatsProto) builder.instance;
                stats17.b |= 256;
                stats17.v = cpuTimeTaDelta;
            }
        }
        if ((a.b & 512) != 0) {
            long cpuTimeFpTaDelta = a.w - b.w;
            if (cpuTimeFpTaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats18 = (HealthStatsProto) builder.instance;
                stats18.b |= 512;
                stats18.w = cpuTimeFpTaDelta;
            }
        }
        if ((a.b & 1024) != 0) {
            long cpuUserTimeFpTaDelta = a.x - b.x;
            if (cpuUserTimeFpTaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats19 = (HealthStatsProto) builder.instance;
                stats19.b |= 1024;
                stats19.x = cpuUserTimeFpTaDelta;
            }
        }
        if ((a.b & 2048) != 0) {
            long cpuUserTimeBgTaDelta = a.y - b.y;
            if (cpuUserTimeBgTaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats20 = (HealthStatsProto) builder.instance;
                stats20.b |= 2048;
                stats20.y = cpuUserTimeBgTaDelta;
            }
        }
        if ((a.b & 4096) != 0) {
            long cpuSysTimeFpTaDelta = a.z - b.z;
            if (cpuSysTimeFpTaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats21 = (HealthStatsProto) builder.instance;
                stats21.b |= 4096;
                stats21.z = cpuSysTimeFpTaDelta;
            }
        }
        if ((a.b & 8192) != 0) {
            long cpuSysTimeBgTaDelta = a.A - b.A;
            if (cpuSysTimeBgTaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats22 = (HealthStatsProto) builder.instance;
                stats22.b |= 8192;
                stats22.A = cpuSysTimeBgTaDelta;
            }
        }
        if ((a.b & 16384) != 0) {
            long cpuSysTimeUtaDelta = a.B - b.B;
            if (cpuSysTimeUtaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats23 = (HealthStatsProto) builder.instance;
                stats23.b |= 16384;
                stats23.B = cpuSysTimeUtaDelta;
            }
        }
        if ((a.b & 32768) != 0) {
            long cpuUserTimeUtaDelta = a.C - b.C;
            if (cpuUserTimeUtaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats24 = (HealthStatsProto) builder.instance;
                stats24.b |= 32768;
                stats24.C = cpuUserTimeUtaDelta;
            }
        }
        if ((a.b & 65536) != 0) {
            long cpuTimeUtaDelta = a.D - b.D;
            if (cpuTimeUtaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats25 = (HealthStatsProto) builder.instance;
                stats25.b |= 65536;
                stats25.D = cpuTimeUtaDelta;
            }
        }
        if ((a.b & 131072) != 0) {
            long cpuTimeFpUtaDelta = a.E - b.E;
            if (cpuTimeFpUtaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats26 = (HealthStatsProto) builder.instance;
                stats26.b |= 131072;
                stats26.E = cpuTimeFpUtaDelta;
            }
        }
        if ((a.b & 262144) != 0) {
            long cpuTimeBgUtaDelta = a.F - b.F;
            if (cpuTimeBgUtaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats27 = (HealthStatsProto) builder.instance;
                stats27.b |= 262144;
                stats27.F = cpuTimeBgUtaDelta;
            }
        }
        // G (bit 524288) is a timer field and uses the absent/default resolution and
        // subtractTimer, not plain subtraction.
        TimerProto aG;
        if ((a.b & 524288) != 0) {
            aG = a.G;
            if (aG == null) {
                aG = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aG = null;
        }
        TimerProto bG;
        if ((b.b & 524288) != 0) {
            bG = b.G;
            if (bG == null) {
                bG = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bG = null;
        }
        TimerProto stats28 = subtractTimer(aG, bG);
        if (stats28 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats29 = (HealthStatsProto) builder.instance;
            stats29.G = stats28;
            stats29.b |= 524288;
        }
        // H sits between timer fields but is a plain scalar under bit 1048576.
        if ((a.b & 1048576) != 0) {
            long cpuSpeedChangesDelta = a.H - b.H;
            if (cpuSpeedChangesDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats30 = (HealthStatsProto) builder.instance;
                stats30.b |= 1048576;
                stats30.H = cpuSpeedChangesDelta;
            }
        }
        // Timer fields I, J, K, L and M, under bits 2097152 through 33554432, repeat the same
        // resolve-then-subtract steps.
        TimerProto aI;
        if ((a.b & 2097152) != 0) {
            aI = a.I;
            if (aI == null) {
                aI = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aI = null;
        }
        TimerProto bI;
        if ((b.b & 2097152) != 0) {
            bI = b.I;
            if (bI == null) {
                bI = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bI = null;
        }
        TimerProto stats31 = subtractTimer(aI, bI);
        if (stats31 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats32 = (HealthStatsProto) builder.instance;
            stats32.I = stats31;
            stats32.b |= 2097152;
        }
        TimerProto aJ;
        if ((a.b & 4194304) != 0) {
            aJ = a.J;
            if (aJ == null) {
                aJ = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aJ = null;
        }
        TimerProto bJ;
        if ((b.b & 4194304) != 0) {
            bJ = b.J;
            if (bJ == null) {
                bJ = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bJ = null;
        }
        TimerProto stats33 = subtractTimer(aJ, bJ);
        if (stats33 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats34 = (HealthStatsProto) builder.instance;
            stats34.J = stats33;
            stats34.b |= 4194304;
        }
        TimerProto aK;
        if ((a.b & 8388608) != 0) {
            aK = a.K;
            if (aK == null) {
                aK = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aK = null;
        }
        TimerProto bK;
        if ((b.b & 8388608) != 0) {
            bK = b.K;
            if (bK == null) {
                bK = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bK = null;
        }
        TimerProto stats35 = subtractTimer(aK, bK);
        if (stats35 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats36 = (HealthStatsProto) builder.instance;
            stats36.K = stats35;
            stats36.b |= 8388608;
        }
        TimerProto aL;
        if ((a.b & 16777216) != 0) {
            aL = a.L;
            if (aL == null) {
                aL = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aL = null;
        }
        TimerProto bL;
        if ((b.b & 16777216) != 0) {
            bL = b.L;
            if (bL == null) {
                bL = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bL = null;
        }
        TimerProto stats37 = subtractTimer(aL, bL);
        if (stats37 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats38 = (HealthStatsProto) builder.instance;
            stats38.L = stats37;
            stats38.b |= 16777216;
        }
        TimerProto aM;
        if ((a.b & 33554432) != 0) {
            aM = a.M;
            if (aM == null) {
                aM = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aM = null;
        }
        TimerProto bM;
        if ((b.b & 33554432) != 0) {
            bM = b.M;
            if (bM == null) {
                bM = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bM = null;
        }
        TimerProto stats39 = subtractTimer(aM, bM);
        if (stats39 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats40 = (HealthStatsProto) builder.instance;
            stats40.M = stats39;
            stats40.b |= 33554432;
        }
        // Field N gets the local name aNTimer so it does not clash with aN, used above for field
        // n.
        TimerProto aNTimer;
        if ((a.b & 67108864) != 0) {
            aNTimer = a.N;
            if (aNTimer == null) {
                aNTimer = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aNTimer = null;
        }
        TimerProto bNTimer;
        if ((b.b & 67108864) != 0) {
            bNTimer = b.N;
            if (bNTimer == null) {
                bNTimer = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bNTimer = null;
        }
        TimerProto stats41 = subtractTimer(aNTimer, bNTimer);
        if (stats41 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats42 = (HealthStatsProto) builder.instance;
            stats42.N = stats41;
            stats42.b |= 67108864;
        }
        TimerProto aO;
        // O, P, Q and R use bits 134217728 through 1073741824 in the same way.
        if ((a.b & 134217728) != 0) {
            aO = a.O;
            if (aO == null) {
                aO = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aO = null;
        }
        TimerProto bO;
        if ((b.b & 134217728) != 0) {
            bO = b.O;
            if (bO == null) {
                bO = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bO = null;
        }
        TimerProto stats43 = subtractTimer(aO, bO);
        if (stats43 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats44 = (HealthStatsProto) builder.instance;
            stats44.O = stats43;
            stats44.b |= 134217728;
        }
        TimerProto aP;
        if ((a.b & 268435456) != 0) {
            aP = a.P;
            if (aP == null) {
                aP = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aP = null;
        }
        TimerProto bP;
        if ((b.b & 268435456) != 0) {
            bP = b.P;
            if (bP == null) {
                bP = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bP = null;
        }
        TimerProto stats45 = subtractTimer(aP, bP);
        if (stats45 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats46 = (HealthStatsProto) builder.instance;
            stats46.P = stats45;
            stats46.b |= 268435456;
        }
        TimerProto aQ;
        if ((a.b & 536870912) != 0) {
            aQ = a.Q;
            if (aQ == null) {
                aQ = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aQ = null;
        }
        TimerProto bQ;
        if ((b.b & 536870912) != 0) {
            bQ = b.Q;
            if (bQ == null) {
                bQ = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bQ = null;
        }
        TimerProto stats47 = subtractTimer(aQ, bQ);
        if (stats47 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats48 = (HealthStatsProto) builder.instance;
            stats48.Q = stats47;
            stats48.b |= 536870912;
        }
        TimerProto aR;
        if ((a.b & 1073741824) != 0) {
            aR = a.R;
            if (aR == null) {
                aR = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aR = null;
        }
        TimerProto bR;
        if ((b.b & 1073741824) != 0) {
            bR = b.R;
            if (bR == null) {
                bR = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bR = null;
        }
        TimerProto stats49 = subtractTimer(aR, bR);
        if (stats49 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats50 = (HealthStatsProto) builder.instance;
            stats50.R = stats49;
            stats50.b |= 1073741824;
        }
        TimerProto aS;
        // Integer.MIN_VALUE is bit 31, the last has-bit in word b. The test still works because &
        // keeps the sign bit, and a set bit 31 gives a nonzero result.
        if ((a.b & Integer.MIN_VALUE) != 0) {
            aS = a.S;
            if (aS == null) {
                aS = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aS = null;
        }
        TimerProto bS;
        if ((b.b & Integer.MIN_VALUE) != 0) {
            bS = b.S;
            if (bS == null) {
                bS = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bS = null;
        }
        TimerProto stats51 = subtractTimer(aS, bS);
        if (stats51 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats52 = (HealthStatsProto) builder.instance;
            stats52.S = stats51;
            stats52.b |= Integer.MIN_VALUE;
        }
        // From T onward, presence is kept in the second has-bits word c, counting again from bit
        // 1; from here on a.c and b.c hold flags, not counts.
        TimerProto aT;
        if ((a.c & 1) != 0) {
            aT = a.T;
            if (aT == null) {
                aT = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aT = null;
        }
        TimerProto bT;
        if ((b.c & 1) != 0) {
            bT = b.T;
            if (bT == null) {
                bT = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bT = null;
        }
        TimerProto stats53 = subtractTimer(aT, bT);
        if (stats53 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats54 = (HealthStatsProto) builder.instance;
            stats54.T = stats53;
            stats54.c |= 1;
        }
        TimerProto aU;
        // U uses bit 2 of word c with the same timer resolution as T.
        if ((a.c & 2) != 0) {
            aU = a.U;
            if (aU == null) {
                aU = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aU = null;
        }
        TimerProto bU;
        if ((b.c & 2) != 0) {
            bU = b.U;
            if (bU == null) {
                bU = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bU = null;
        }
        TimerProto stats55 = subtractTimer(aU, bU);
        if (stats55 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats56 = (HealthStatsProto) builder.instance;
            stats56.U = stats55;
            stats56.c |= 2;
        }
        // V through aj use bits 4 through 65536 of word c with the scalar pattern: the field is
        // considered when a has it, and only a nonzero difference is stored.
        if ((a.c & 4) != 0) {
            long mobileRxBytesDelta = a.V - b.V;
            if (mobileRxBytesDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats57 = (HealthStatsProto) builder.instance;
                stats57.c |= 4;
                stats57.V = mobileRxBytesDelta;
            }
        }
        if ((a.c & 8) != 0) {
            long mobileRxPacketsDelta = a.W - b.W;
            if (mobileRxPacketsDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats58 = (HealthStatsProto) builder.instance;
                stats58.c |= 8;
                stats58.W = mobileRxPacketsDelta;
            }
        }
        if ((a.c & 16) != 0) {
            long mobileTxBytesDelta = a.X - b.X;
            if (mobileTxBytesDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats59 = (HealthStatsProto) builder.instance;
                stats59.c |= 16;
                stats59.X = mobileTxBytesDelta;
            }
        }
        if ((a.c & 32) != 0) {
            long mobileTxPacketsDelta = a.Y - b.Y;
            if (mobileTxPacketsDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats60 = (HealthStatsProto) builder.instance;
                stats60.c |= 32;
                stats60.Y = mobileTxPacketsDelta;
            }
        }
        if ((a.c & 64) != 0) {
            long wifiRxBytesDelta = a.Z - b.Z;
            if (wifiRxBytesDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats61 = (HealthStatsProto) builder.instance;
                stats61.c |= 64;
                stats61.Z = wifiRxBytesDelta;
            }
        }
        if ((a.c & 128) != 0) {
            long wifiRxPacketsDelta = a.aa - b.aa;
            if (wifiRxPacketsDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats62 = (HealthStatsProto) builder.instance;
                stats62.c |= 128;
                stats62.aa = wifiRxPacketsDelta;
            }
        }
        if ((a.c & 256) != 0) {
            long wifiTxBytesDelta = a.ab - b.ab;
            if (wifiTxBytesDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats63 = (HealthStatsProto) builder.instance;
                stats63.c |= 256;
                stats63.ab = wifiTxBytesDelta;
            }
        }
        if ((a.c & 512) != 0) {
            long wifiTxPacketsDelta = a.ac - b.ac;
            if (wifiTxPacketsDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats64 = (HealthStatsProto) builder.instance;
                stats64.c |= 512;
                stats64.ac = wifiTxPacketsDelta;
            }
        }
        if ((a.c & 1024) != 0) {
            long mobileActiveDelta = a.ad - b.ad;
            if (mobileActiveDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats65 = (HealthStatsProto) builder.instance;
                stats65.c |= 1024;
                stats65.ad = mobileActiveDelta;
            }
        }
        if ((a.c & 2048) != 0) {
            long wifiActiveDelta = a.ae - b.ae;
            if (wifiActiveDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats66 = (HealthStatsProto) builder.instance;
                stats66.c |= 2048;
                stats66.ae = wifiActiveDelta;
            }
        }
        if ((a.c & 4096) != 0) {
            long mobilePowerDelta = a.af - b.af;
            if (mobilePowerDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats67 = (HealthStatsProto) builder.instance;
                stats67.c |= 4096;
                stats67.af = mobilePowerDelta;
            }
        }
        if ((a.c & 8192) != 0) {
            long wifiPowerDelta = a.ag - b.ag;
            if (wifiPowerDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats68 = (HealthStatsProto) builder.instance;
                stats68.c |= 8192;
                stats68.ag = wifiPowerDelta;
            }
        }
        if ((a.c & 16384) != 0) {
            long wifiRunningTimeDelta = a.ah - b.ah;
            if (wifiRunningTimeDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats69 = (HealthStatsProto) builder.instance;
                stats69.c |= 16384;
                stats69.ah = wifiRunningTimeDelta;
            }
        }
        if ((a.c & 32768) != 0) {
            long radioDataUptimeDelta = a.ai - b.ai;
            if (radioDataUptimeDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats70 = (HealthStatsProto) builder.instance;
                stats70.c |= 32768;
                stats70.ai = radioDataUptimeDelta;
            }
        }
        // The operand order of the & does not change the result; bit 65536 of a.c is tested as
        // before.
        if ((65536 & a.c) != 0) {
            long bluetoothPowerMaDelta = a.aj - b.aj;
            if (bluetoothPowerMaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats71 = (HealthStatsProto) builder.instance;
                stats71.c |= 65536;
                stats71.aj = bluetoothPowerMaDelta;
            }
        }
        // ak is the last timer field, under bit 131072 of word c.
        TimerProto aAk;
        if ((a.c & 131072) != 0) {
            aAk = a.ak;
            if (aAk == null) {
                aAk = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            aAk = null;
        }
        TimerProto bAk;
        if ((b.c & 131072) != 0) {
            bAk = b.ak;
            if (bAk == null) {
                bAk = TimerProto.DEFAULT_INSTANCE;
            }
        } else {
            bAk = null;
        }
        TimerProto stats72 = subtractTimer(aAk, bAk);
        if (stats72 != null) {
            builder.copyOnWrite();
            HealthStatsProto stats73 = (HealthStatsProto) builder.instance;
            stats73.ak = stats72;
            stats73.c |= 131072;
        }
        // al, am and an, under bits 262144 through 1048576 of word c, finish the scalar fields.
        if ((262144 & a.c) != 0) {
            long startDelta = a.al - b.al;
            if (startDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats74 = (HealthStatsProto) builder.instance;
                stats74.c |= 262144;
                stats74.al = startDelta;
            }
        }
        if ((524288 & a.c) != 0) {
            long currentPowerMaDelta = a.am - b.am;
            if (currentPowerMaDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats75 = (HealthStatsProto) builder.instance;
                stats75.c |= 524288;
                stats75.am = currentPowerMaDelta;
            }
        }
        if ((1048576 & a.c) != 0) {
            long totalPowerDelta = a.an - b.an;
            if (totalPowerDelta != 0) {
                builder.copyOnWrite();
                HealthStatsProto stats76 = (HealthStatsProto) builder.instance;
                stats76.c |= 1048576;
                stats76.an = totalPowerDelta;
            }
        }
        // Built only after every field has been processed, so the checks below see the complete
        // difference.
        HealthStatsProto stats77 = (HealthStatsProto) builder.build();
        // Null is returned unless at least one checked scalar is strictly positive or at least one
        // listed repeated field is non-empty. Timer fields such as n, G and ak are not in this
        // test, and negative differences do not count. For example, if the only change is d going
        // from 500 to 400, d = -100 is stored, but the result is null.
        if (stats77 == null || !(stats77.d > 0 || stats77.e > 0 || stats77.f > 0 || stats77.g > 0 || stats77.h.size() != 0 || stats77.i.size() != 0 || stats77.j.size() != 0 || stats77.k.size() != 0 || stats77.l.size() != 0 || stats77.m.size() != 0 || stats77.o.size() != 0 || stats77.p.size() != 0 || stats77.q.size() != 0 || stats77.r.size() != 0 || stats77.s > 0 || stats77.t > 0 || stats77.u > 0 || stats77.v > 0 || stats77.w > 0 || stats77.x > 0 || stats77.y > 0 || stats77.z > 0 || stats77.A > 0 || stats77.B > 0 || stats77.C > 0 || stats77.D > 0 || stats77.E > 0 || stats77.F > 0 || stats77.H > 0 || stats77.V > 0 || stats77.W > 0 || stats77.X > 0 || stats77.Y > 0 || stats77.Z > 0 || stats77.aa > 0 || stats77.ab > 0 || stats77.ac > 0 || stats77.ad > 0 || stats77.ae > 0 || stats77.af > 0 || stats77.ag > 0 || stats77.ah > 0 || stats77.ai > 0 || stats77.aj > 0 || stats77.al > 0 || stats77.am > 0 || stats77.an > 0)) {
            return null;
        }
        return stats77;
    }

    /**
     * True for null, or when all six fields c through h are zero or negative. A single positive
     * field, such as f = 1, makes it false.
     */
    static boolean isZeroCounters(CountersProto counter) {
        return counter == null || (counter.c <= 0 && counter.d <= 0 && counter.e <= 0 && counter.f <= 0 && counter.g <= 0 && counter.h <= 0);
    }

    /**
     * True for null, or when both c and d are zero or negative. For example c = 0 and d = -2 gives
     * true, and c = 3 gives false.
     */
    static boolean isZeroUsage(UsageProto counter) {
        return counter == null || (counter.c <= 0 && counter.d <= 0);
    }
}
