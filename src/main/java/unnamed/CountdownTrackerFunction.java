/*
 * Turns a PlaybackTracker into a CountdownPlaybackTracker whose call budget is read from an
 * experiment flag in the player's streaming config. A random draw against the rollout gate's
 * probability decides whether the incoming tracker or PlaybackTracker.NO_OP gets wrapped. Both
 * branches read the flag in the same way. andThen and compose reuse the default-method helpers of
 * the j$ Function$_CC class.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * 把 PlaybackTracker 包装成有次数限制的版本
 * 按概率决定包装传入的 tracker 还是无操作版本, 次数来自配置标志
 */
public final class CountdownTrackerFunction implements Function {
    public final BooleanSupplier rolloutGate;
    public final VolumeSessionState volumeSessionState;

    public CountdownTrackerFunction(VolumeSessionState volumeSessionState, BooleanSupplier rolloutGate) {
        this.volumeSessionState = volumeSessionState;
        this.rolloutGate = rolloutGate;
    }

    @Override
    public final Object apply(Object snapshot) {
        // The argument must be a PlaybackTracker, or the cast throws ClassCastException.
        PlaybackTracker tracker = (PlaybackTracker) snapshot;
        // Math.random returns a value in [0, 1), so a probability of 0 never wraps the real
        // tracker and 1 always does. rolloutGate must be a SamplingGate, or the cast fails.
        if (Math.random() < ((SamplingGate) this.rolloutGate).probability) {
            // 抽中: 包装传入的 tracker
            ConfigHolder flags = this.volumeSessionState.playerRequest.configHolder;
            if (flags.offset + 12 >= 0) {
                boolean enabled = ConfigFlags.INSTANCE.enabled;
            }
            boolean enabled = ConfigFlags.INSTANCE.enabled;
            StreamingConfigSource source = flags.streamSource;
            Long id = 45390926L; // FF flag ID
            long level = 0L;
            if (source != null) {
                StreamingConfig config;
                // A cached config is used when present; otherwise the first value from
                // configStream is fetched through a new observer, and a null result falls back to
                // StreamingConfig.DEFAULT_INSTANCE.
                if (source.cachedConfig == null) {
                    ConfigObservable stream = source.configStream;
                    Object fallback = StreamingConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    stream.subscribe(observer);
                    Object value = observer.blockingGet();
                    config = (StreamingConfig) (value != null ? value : fallback);
                } else {
                    config = source.cachedConfig;
                }
                ExperimentConfig configMap = config.experimentFlags;
                // A missing flag map is replaced by the default map, so the lookup below never
                // runs on null.
                if (configMap == null) configMap = ExperimentConfig.DEFAULT_INSTANCE;
                ExperimentFlag flag = (ExperimentFlag) configMap.flags.get(id);
                // The flag is read only when present with valueCase 2; in every other case level
                // stays 0.
                if (flag != null && flag.valueCase == 2) {
                    level = (Long) flag.value;
                }
            }
            // The (int) cast keeps the low 32 bits of level; a level of 0 makes the first counted
            // call switch to NO_OP.
            return new CountdownPlaybackTracker((int) level, tracker);
        } else {
            // 未抽中: 包装无操作版本
            ConfigHolder flags = this.volumeSessionState.playerRequest.configHolder;
            if (flags.offset + 12 >= 0) {
                boolean enabled = ConfigFlags.INSTANCE.enabled;
            }
            boolean enabled = ConfigFlags.INSTANCE.enabled;
            StreamingConfigSource source = flags.streamSource;
            Long id = 45390926L; // FF flag ID
            long level = 0L;
            if (source != null) {
                StreamingConfig config;
                if (source.cachedConfig == null) {
                    ConfigObservable stream = source.configStream;
                    Object fallback = StreamingConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    stream.subscribe(observer);
                    Object value = observer.blockingGet();
                    config = (StreamingConfig) (value != null ? value : fallback);
                } else {
                    config = source.cachedConfig;
                }
                ExperimentConfig configMap = config.experimentFlags;
                if (configMap == null) configMap = ExperimentConfig.DEFAULT_INSTANCE;
                ExperimentFlag flag = (ExperimentFlag) configMap.flags.get(id);
                if (flag != null && flag.valueCase == 2) {
                    level = (Long) flag.value;
                }
            }
            // The budget is the same as in the other branch, but counted calls only ever reach
            // NO_OP, never the passed tracker.
            return new CountdownPlaybackTracker((int) level, PlaybackTracker.NO_OP);
        }
    }

    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
