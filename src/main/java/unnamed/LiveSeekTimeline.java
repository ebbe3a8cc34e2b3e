/*
 * Maps a media time in microseconds within [startUs, endUs] to an integer position in
 * [minPositionUs, maxPositionUs], returning -1 for anything it cannot place. Apart from the
 * constructor arguments, the only state is liveOffsetUs, read once from experiment flag 45382718;
 * convert() rejects that exact offset.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.exo2.platypus.live.LiveTimeline;

public final class LiveSeekTimeline implements SeekPositionConverter {
    private final long startUs;
    private final long endUs;
    private final long minPositionUs;
    private final long maxPositionUs;
    private final long liveOffsetUs;

    public LiveSeekTimeline(long startUs, long endUs, long minPositionUs, long maxPositionUs,
                            PlayerTimerFlags gcaConfig) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.minPositionUs = minPositionUs;
        this.maxPositionUs = maxPositionUs;

        FlagValues flagValues = gcaConfig.liveSeekFlag;
        if (flagValues.secondaryCounter + 9 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource configProvider = flagValues.configProvider;
        // Stays 0 unless the flag holds a long value (valueCase 2).
        long updatedOffsetUs = 0L ;
        if (configProvider != null) {
            ExperimentConfig experimentConfig = configProvider.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45382718L);
            if (flag != null && flag.valueCase == 2) {
                updatedOffsetUs = (Long) flag.value;
            }
        }
        this.liveOffsetUs = updatedOffsetUs;
    }

    @Override
    public long convert(long offsetUs) {
        long minAndMaxPositionsValid = minPositionUs;
        long maxAndMinPositionsValid = maxPositionUs;
        // Requires ordered, non-negative position bounds and an ordered time span; anything else
        // returns -1.
        if (minAndMaxPositionsValid <= maxAndMinPositionsValid
                && startUs <= endUs
                && minAndMaxPositionsValid >= 0
                && maxAndMinPositionsValid >= 0) {
            long timeLimitForDoubleCalculation = LiveTimeline.MIN_TIME_US;
            if (startUs >= timeLimitForDoubleCalculation && endUs >= timeLimitForDoubleCalculation
                    && offsetUs != liveOffsetUs
                    // unset time
                    && offsetUs != -9223372036854775807L
                    && offsetUs <= endUs
                    && offsetUs >= startUs) {
                // Splits the span into max+1-min equal buckets, counts back from max+1 by the
                // ceiling of the distance to endUs in buckets, then clamps. For a span that passes
                // the checks, with startUs 1,000,000, endUs 2,000,000, min 0 and max 9 (bucket
                // width 100,000): offset 1,850,000 gives 10-ceil(1.5)=8, endUs gives 10 clamped to
                // 9, and startUs gives 0. If startUs equals endUs, 0/0 is NaN, which casts to 0,
                // so the result is maxPositionUs.
                return Math.min(maxAndMinPositionsValid,
                        Math.max(minAndMaxPositionsValid,
                                maxAndMinPositionsValid + 1 -
                                        (long) Math.ceil((endUs - offsetUs) /
                                                ((double) (endUs - startUs) /
                                                        (maxAndMinPositionsValid + 1 - minAndMaxPositionsValid)))
                        )
                );
            }
        }
        return -1;
    }
}
