/*
 * Holds sampling decisions derived from two packed 64-bit option words. The static pack methods
 * clamp each option into a fixed bit field. The constructor reads the stored words from the
 * FlagBuffer and falls back to built-in defaults. It then reads one random long at separate bit
 * ranges to decide the trace level, the stack level and battery sampling.
 */
package unnamed;

import j$.util.concurrent.ThreadLocalRandom;

public final class TraceConfig {
    public final long packedFlags;
    public final long packedFlagsExtra;
    public final boolean sampleBattery;
    public final boolean sampleSystrace;
    public final int traceLevel;
    public final int stackLevel;

    public TraceConfig(FlagBuffer flags) {
        int id = StartupConstants.VALUE;
        long storedFlags = flags.getLong(0x40400080);
        long storedExtra = flags.getLong(0x40400280);

        long rand = ThreadLocalRandom.current().nextLong();

        // Built-in defaults are used when nothing is stored
        long extra = storedExtra == 0L
                ? 0x8000L | (0x13L & 0x1fL | (7L & 0x1fL) << 5) & ~0x7fc00L
                : storedExtra;
        // A stored 0 counts as absent. The default primary word has bits 0–2, 33–35 and 38 clear,
        // giving traceLevel 0, stackLevel 0 and no systrace. The default extra word has bits 21–27
        // clear, so sampleBattery is false.
        this.packedFlags = storedFlags == 0L
                ? ((0x1000001dc0L | (0x13L & 0x1fL) << 14) & ~0x3f80000L | (9L & 0x7fL) << 19) & ~0x1fc000000L
                        | (0x13L & 0x7fL) << 26
                : storedFlags;
        this.packedFlagsExtra = extra;

        long flagsVal = this.packedFlags;
        long traceFlags = flagsVal >> 33;

        // A nonzero level is kept only when the random nibble at bits 6–9 is at most the stored
        // rate in those bits; otherwise it becomes 7. A rate of 0 always gives 7, and a rate of 3
        // keeps the level for 4 of the 16 nibble values.
        int level = (int) (flagsVal & 7L);
        if (level != 0) {
            long rate = flagsVal >> 6 & 0xfL;
            if (rate <= 0L || (rand >> 6 & 0xfL) > rate) {
                level = 7;
            }
        }
        this.traceLevel = level;

        // Same scheme with a two-bit rate at bits 36–37: rate 1 keeps the bits 33–35 level half
        // the time, rate 3 keeps it always, and a stored level of 0 stays 0.
        int bucketLevel = (int) (traceFlags & 7L);
        int stack = 7;
        if (bucketLevel != 0) {
            long rate = flagsVal >> 36 & 3L;
            if (rate > 0L && (rand >> 36 & 3L) <= rate) {
                stack = bucketLevel;
            }
        } else {
            stack = bucketLevel;
        }
        this.stackLevel = stack;

        this.sampleSystrace = (flagsVal >> 38 & 1L) == 1L;

        // The chance is (rate + 1) / 128 for this seven-bit rate, so 127 always samples and 0
        // never does. packFlagsSecondary writes its sampleRate into these same bits.
        long batteryRate = extra >> 21 & 0x7fL;
        this.sampleBattery = batteryRate > 0L && (rand >> 21 & 0x7fL) <= batteryRate;
    }

    /**
     * Lays out the fields the constructor reads: levels at bits 0–2, 3–5 and 33–35, rates at 6–9,
     * 10–13 and 36–37, systrace at 38, detail at 39, and nesting at 40–47. Null sub-options fall
     * back to their default instances, and clamping keeps each value inside its field.
     */
    public static long packFlagsPrimary(TraceOptions options) {
        TraceLevels levels = options.levels;
        if (levels == null) levels = TraceLevels.DEFAULT_INSTANCE;

        CpuOptions cpuOpts = options.cpuOptions;
        if (cpuOpts == null) cpuOpts = CpuOptions.DEFAULT_INSTANCE;

        BatteryOptions batteryOpts = options.batteryOptions;
        if (batteryOpts == null) batteryOpts = BatteryOptions.DEFAULT_INSTANCE;

        long traceLevel = Math.max(0L, Math.min(levels.traceLevel, 7L));
        long cpuLevel = Math.max(0L, Math.min(cpuOpts.level, 7L)) & 7L;
        long stackLevel = Math.max(0L, Math.min(batteryOpts.stackLevel, 7L)) & 7L;
        long traceRate = Math.max(0L, Math.min(levels.traceSampleRate, 15L)) & 0xfL;
        long cpuRate = Math.max(0L, Math.min(cpuOpts.sampleRate, 15L)) & 0xfL;
        long stackRate = Math.max(0L, Math.min(batteryOpts.stackSampleRate, 3L)) & 3L;
        long nestingLevel = Math.max(0L, Math.min(levels.nestingLevel, 7L)) & 7L;
        long nestingLimit = Math.max(0L, Math.min(levels.nestingLimit, 31L)) & 0x1fL;
        long systrace = Math.max(0L, Math.min(batteryOpts.systraceEnabled ? 1L : 0L, 1L)) & 1L;
        boolean detail = batteryOpts.detailEnabled;

        long packed = traceLevel & 7L | cpuLevel << 3;
        packed = packed & ~0xe00000000L | stackLevel << 33;
        packed = packed & ~0x3c0L | traceRate << 6;
        packed = packed & ~0x3c00L | cpuRate << 10;
        packed = packed & ~0x3000000000L | stackRate << 36;
        packed = packed & ~0x70000000000L | nestingLevel << 40;
        packed = packed & ~0xf80000000000L | nestingLimit << 43;
        packed = packed & ~0x4000000000L | systrace << 38;
        packed = packed & ~0x8000000000L
                | (Math.max(0L, Math.min(detail ? 1L : 0L, 1L)) & 1L) << 39
                | (Math.max(0L, Math.min(levels.verbosity, 7L)) & 7L) << 61;

        // Range values are stored as step counts above their minimum
        packed = packed & ~0x7c000L
                | (Math.max(0L, Math.min((Math.max(250L, Math.min(levels.baseInterval, 8000L)) - 250L) / 250L, 31L))
                        & 0x1fL) << 14;
        // Example: a base interval of 1000 stores (1000 − 250) / 250 = 3 in bits 14–18, and 9000
        // clamps to 8000 and stores 31. The min and max durations use 50 ms steps in bits 19–25
        // and 26–32.
        packed = packed & ~0x3f80000L
                | (Math.max(0L, Math.min((Math.max(50L, Math.min(levels.minDuration, 6400L)) - 50L) / 50L, 127L))
                        & 0x7fL) << 19;
        packed = packed & ~0x1fc000000L
                | (Math.max(0L, Math.min((Math.max(50L, Math.min(levels.maxDuration, 6400L)) - 50L) / 50L, 127L))
                        & 0x7fL) << 26;
        // The delay takes 200 ms steps in bits 57–60, so 450 stores 2 and 3000 stores 15. A
        // verbosity of 4 or more sets bit 63, which makes the result negative.
        return packed & 0xe1ffffffffffffffL
                | (Math.max(0L, Math.min(Math.max(0L, Math.min(levels.delayMillis, 3000L)) / 200L, 15L)) & 0xfL) << 57;
    }

    /**
     * Secondary layout: interval steps at bits 0–4 and 5–9, gap in steps of 5 at 10–14, buckets at
     * 15–18, aux at 19, cpu at 20, sample rate at 21–27, and thresholds in steps of 10 at 29–33
     * and 34–38. Example: a low threshold of 125 stores 12.
     */
    public static long packFlagsSecondary(TraceOptions options) {
        TraceLevels levels = options.levels;
        if (levels == null) levels = TraceLevels.DEFAULT_INSTANCE;

        BatteryOptions batteryOpts = options.batteryOptions;
        if (batteryOpts == null) batteryOpts = BatteryOptions.DEFAULT_INSTANCE;

        CpuOptions cpuOpts = options.cpuOptions;
        if (cpuOpts == null) cpuOpts = CpuOptions.DEFAULT_INSTANCE;

        long first = Math.max(0L, Math.min((Math.max(250L, Math.min(levels.firstInterval, 8000L)) - 250L) / 250L, 31L))
                & 0x1fL;
        long second = Math.max(0L, Math.min((Math.max(250L, Math.min(levels.secondInterval, 8000L)) - 250L) / 250L, 31L))
                & 0x1fL;
        long low = Math.max(0L, Math.min(Math.max(0L, Math.min(levels.lowThreshold, 310L)) / 10L, 31L)) & 0x1fL;
        long high = Math.max(0L, Math.min(Math.max(0L, Math.min(levels.highThreshold, 310L)) / 10L, 31L)) & 0x1fL;
        long gap = Math.max(0L, Math.min(Math.max(0L, Math.min(levels.minGap, 155L)) / 5L, 31L)) & 0x1fL;
        long buckets = Math.max(0L, Math.min(levels.bucketCount, 15L)) & 0xfL;
        long aux = Math.max(0L, Math.min(batteryOpts.auxEnabled ? 1L : 0L, 1L)) & 1L;
        long cpuEnabled = Math.max(0L, Math.min(cpuOpts.enabled ? 1L : 0L, 1L)) & 1L;
        long sampleRate = Math.max(0L, Math.min(levels.sampleRate, 127L)) & 0x7fL;

        long packed = first | second << 5;
        packed = packed & ~0x3e0000000L | low << 29;
        packed = packed & ~0x7c00000000L | high << 34;
        packed = packed & ~0x7c00L | gap << 10;
        packed = packed & ~0x78000L | buckets << 15;
        packed = packed & ~0x80000L | aux << 19;
        packed = packed & ~0x100000L | cpuEnabled << 20;
        return packed & ~0xfe00000L | sampleRate << 21;
    }
}
