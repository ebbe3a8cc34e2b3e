/*
 * Extracts the experiment config from a ClientConfig and substitutes the default instance when it
 * is absent, so the result is never null.
 */
package unnamed;

public final class PlayerConfigExtractor implements Scheduler3 {
    @Override
    public final Object apply(final Object o) {
        final ExperimentConfig experimentConfig = ((ClientConfig)o).experimentConfig;
        return experimentConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : experimentConfig;
    }
}
