/*
 * Answers DevicePickerSettings queries from the FeatureFlags state. Some methods return a fixed
 * true or false; the rest call readFlag with one of the state's three FlagValues sources and a
 * numeric flag id. Nothing is cached, so every call reads the source's current snapshot and a
 * config change shows up on the next query.
 */
package unnamed;

public final class ConfigFlags2 implements DevicePickerSettings {
    /**
     * Holds primaryConfig, fallbackConfig and secondaryConfig, the sources the flag methods choose
     * from.
     */
    public final FeatureFlags state;

    /**
     * Only stores the state; sources are looked up at each query, so the state's configs may
     * change after construction.
     */
    public ConfigFlags2(FeatureFlags state) {
        this.state = state;
    }

    // Reads a boolean flag from the source's current config; unset or non-boolean values read as false.
    private static boolean readFlag(FlagValues source, int offset, long flagId) {
        // Both reads of Flags.state.loaded discard their result; the lookup below depends
        // only on flagId, not on offset.
        if (source.startOffset + offset >= 0) {
            boolean ignored = Flags.state.loaded;
        }
        boolean ignored = Flags.state.loaded;
        ConfigSource snapshot = source.snapshot;
        // Stays false when the source has no snapshot, so an unloaded source reads every flag as
        // off.
        boolean enabled = false;
        if (snapshot != null) {
            // A snapshot without its own flag config falls back to ExperimentConfig.DEFAULT_INSTANCE, so flags
            // still resolve from the defaults.
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = config.flags.get(flagId);
            // Only an entry whose valueCase is 1 is read as a Boolean. A missing id, or for
            // example an entry with valueCase 2, leaves the result false.
            if (value != null && value.valueCase == 1) {
                // The cast relies on the valueCase check above to hold a Boolean.
                enabled = (Boolean) value.value;
            }
        }
        return enabled;
    }

    @Override
    public final boolean isFlag45837797() {
        // Flags with ids in the 4583xxxx and 457xxxxx ranges come from primaryConfig, while several
        // 453xxxxx ids come from fallbackConfig; the source decides which config answers.
        return readFlag(this.state.primaryConfig, 183, 45837797L);
    }

    @Override
    public final boolean isFlag45837796() {
        return readFlag(this.state.primaryConfig, 182, 45837796L);
    }

    /**
     * Fixed false: no config is consulted, so changing flag 45865753 in any source has no effect
     * here.
     */
    @Override
    public final boolean isFlag45865753() {
        return false;
    }

    @Override
    public final boolean isFlag45663731() {
        return readFlag(this.state.primaryConfig, 83, 45663731L);
    }

    /**
     * Reads the same id and offset from the same source as isFlag45663731, so both methods return
     * the same value for the same snapshot.
     */
    @Override
    public final boolean isFlag45663731Alt() {
        return readFlag(this.state.primaryConfig, 83, 45663731L);
    }

    @Override
    public final boolean isFlag45373121() {
        return readFlag(this.state.fallbackConfig, 24, 45373121L);
    }

    @Override
    public final boolean isFlag45757881() {
        return readFlag(this.state.primaryConfig, 141, 45757881L);
    }

    /**
     * Despite the combined name, returns a constant and checks neither flag.
     */
    @Override
    public final boolean isFlag45780534AndFlag45763021() {
        return false;
    }

    @Override
    public final boolean isFlag45764598() {
        return readFlag(this.state.primaryConfig, 146, 45764598L);
    }

    @Override
    public final boolean isFlag45373122() {
        return readFlag(this.state.fallbackConfig, 25, 45373122L);
    }

    @Override
    public final boolean isFlag45773153() {
        return false;
    }

    @Override
    public final boolean isFlag45684080() {
        return readFlag(this.state.primaryConfig, 86, 45684080L);
    }

    @Override
    public final boolean isFlag45837221() {
        return readFlag(this.state.primaryConfig, 181, 45837221L);
    }

    /**
     * Fixed true, whatever any config holds.
     */
    @Override
    public final boolean isFlag45617850() {
        return true;
    }

    @Override
    public final boolean isFlag45748489() {
        return readFlag(this.state.primaryConfig, 128, 45748489L);
    }

    @Override
    public final boolean isFlag45372835() {
        return readFlag(this.state.fallbackConfig, 23, 45372835L);
    }

    @Override
    public final boolean isFlag45372834() {
        return readFlag(this.state.fallbackConfig, 22, 45372834L);
    }

    /**
     * Fixed true, like isFlag45617850, isFlag45400489 and isFlag45685201; none of these four reads
     * a source.
     */
    @Override
    public final boolean isFlag45664001() {
        return true;
    }

    @Override
    public final boolean isFlag45633899() {
        return readFlag(this.state.primaryConfig, 68, 45633899L);
    }

    /**
     * Constant false, like the other methods with combined names.
     */
    @Override
    public final boolean isFlag45780536AndFlag45780534AndFlag45763021() {
        return false;
    }

    @Override
    public final boolean isFlag45833673AndFlag45780534AndFlag45763021() {
        return false;
    }

    @Override
    public final boolean isFlag45657398() {
        return readFlag(this.state.primaryConfig, 79, 45657398L);
    }

    @Override
    public final boolean isFlag45629293() {
        return readFlag(this.state.primaryConfig, 64, 45629293L);
    }

    @Override
    public final boolean isFlag45642000() {
        return readFlag(this.state.primaryConfig, 71, 45642000L);
    }

    @Override
    public final boolean isFlag45381539() {
        return readFlag(this.state.fallbackConfig, 37, 45381539L);
    }

    /**
     * The only method here that reads secondaryConfig.
     */
    @Override
    public final boolean isFlag45381538() {
        return readFlag(this.state.secondaryConfig, 10, 45381538L);
    }

    @Override
    public final boolean isFlag45400489() {
        return true;
    }

    @Override
    public final boolean isFlag45417925() {
        return readFlag(this.state.primaryConfig, 24, 45417925L);
    }

    @Override
    public final boolean isFlag45685201() {
        return true;
    }

    @Override
    public final boolean isFlag45727324() {
        return false;
    }

    @Override
    public final boolean isFlag45857745() {
        return readFlag(this.state.primaryConfig, 191, 45857745L);
    }

    @Override
    public final boolean isFlag45688384() {
        return readFlag(this.state.primaryConfig, 91, 45688384L);
    }

    @Override
    public final boolean isFlag45769508() {
        return false;
    }

    @Override
    public final boolean isFlag45756663() {
        return readFlag(this.state.primaryConfig, 140, 45756663L);
    }

    @Override
    public final boolean isFlag45654376() {
        return readFlag(this.state.primaryConfig, 78, 45654376L);
    }

}
