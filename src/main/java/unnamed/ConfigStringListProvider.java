/*
 * Reads one string flag from the current flag snapshot and turns its comma-separated parts into an
 * immutable set. The only input is the FlagValues from the injected FlagValuesProvider, and the
 * whole lookup is repeated on each get call.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
/**
 * Supplies a list split on commas from one string experiment flag. No snapshot, a missing flag, a
 * non-string flag or an empty value all give the empty ImmutableSet.
 */
public final class ConfigStringListProvider implements Provider2 {
    private final InjectProvider source;

    public ConfigStringListProvider(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        FlagValues flagValues = ((FlagValuesProvider) this.source).get();
        int lastOffset = flagValues.lastOffset;
        int v = ThemeSupport.VERSION;

        if (lastOffset + 2 >= 0) {
            boolean l = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;

        String string = "";
        ConfigSource snapshot = flagValues.snapshot;
        if (snapshot != null) {
            ClientConfig conf = snapshot.getConfig();
            ExperimentConfig experimentConfig = conf.experimentConfig;
            // A config without an experiment block falls back to the default instance, so the flag
            // map lookup needs no null check.
            experimentConfig = (experimentConfig == null) ?
                    ExperimentConfig.DEFAULT_INSTANCE : experimentConfig;
            // Flag key 45661551; only valueCase 3 is read as a String, and any other case counts
            // as empty.
            ExperimentFlag ef = (ExperimentFlag) experimentConfig.flags.get(45661551L);
            if (ef != null) {
                String str;
                if (ef.valueCase == 3) {
                    str = (String) ef.value;
                } else {
                    str = "";
                }
                if (str != null) {
                    string = str;
                }
            }
        }

        Object result;
        if (string.isEmpty()) {
            result = ImmutableSet.of();
        } else {
            // String.split drops trailing empty parts but keeps inner ones, and the set removes
            // duplicates, so "a,,b,a," gives {"a", "", "b"} in first-seen order.
            result = ImmutableSet.copyOf(string.split(","));
        }

        result.getClass();
        return result;
    }
}
