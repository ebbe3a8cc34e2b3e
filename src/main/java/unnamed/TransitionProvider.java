/*
 * Picks one of three handler objects from string experiment flag 45791910 in the
 * FlagValuesProvider's snapshot. A new object is created on every get() call, and anything other
 * than the two known strings selects NoOpTebHandler.
 */
package unnamed;

import j$.util.Objects;

public final class TransitionProvider implements Provider2 {
    private final InjectProvider provider;

    public TransitionProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        FlagValues flags = ((FlagValuesProvider) this.provider).get();
        int obfuscation = flags.lastOffset;
        int marker = ProviderModule.marker;

        String value = "";
        if (obfuscation + 5 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
            ExperimentFlag experiment = (ExperimentFlag) config.flags.get(45791910L);
            if (experiment != null) {
                String text;
                // Only valueCase 3 holds a String. Any other case, such as a boolean flag, is
                // treated as an empty string.
                if (experiment.valueCase == 3) {
                    text = (String) experiment.value;
                } else {
                    text = "";
                }
                // A null String in case 3 is skipped, so value stays "" instead of becoming null.
                if (text != null) {
                    value = text;
                }
            }
        }

        // Matching is exact and case-sensitive. For example, "Fade_out_fade_in", an unknown value,
        // or "" from a missing snapshot or flag all reach the final branch.
        if (Objects.equals(value, "fade_out_fade_in")) {
            return new EmptyElementsStub();
        } else if (Objects.equals(value, "estimated_target")) {
            return new NoOpTebSink();
        } else {
            return new NoOpTebHandler();
        }
    }
}
