/*
 * Serves as the map step in FlagValues.getConfigFuture. It turns each ClientConfig on the stream
 * into the Boolean of the flag id fixed at construction.
 */
package unnamed;

/**
 * Maps a ClientConfig to the boolean stored under flagId.
 */
public final class FlagValueMapper implements Scheduler3 {
    public final long flagId;

    public FlagValueMapper(long flagId) {
        this.flagId = flagId;
    }

    @Override
    public final Object apply(Object obj) {
        ExperimentConfig experimentConfig = ((ClientConfig) obj).experimentConfig;
        // A missing experimentConfig reads as the default instance, whose flags map is looked up
        // like any other.
        experimentConfig = experimentConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : experimentConfig;
        long flagId = this.flagId;
        experimentConfig.getClass();
        ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(flagId);
        experimentFlag = experimentFlag == null ? null : experimentFlag;
        // valueCase 1 marks a Boolean. For example, a flag stored as a long (case 2) yields false
        // rather than a cast error.
        if (experimentFlag != null && experimentFlag.valueCase == 1) {
            return (Boolean) experimentFlag.value;
        }
        return false;
    }
}
