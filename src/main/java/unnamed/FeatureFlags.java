/*
 * Answers a fixed set of yes/no feature questions by looking up experiment flags, keyed by long
 * numbers, in config snapshots held by four injected holders. Each lookup takes a holder's current
 * snapshot and returns false when it is null. When the snapshot has no experiment config it uses
 * ExperimentConfig.DEFAULT_INSTANCE, and it reports true only for a flag that exists, has
 * valueCase 1 and holds Boolean true. Most questions read primaryConfig, a few read fallbackConfig
 * or secondaryConfig, and the compound ones chain primaryConfig lookups into a final one on
 * nestedConfig. No field is written after construction, so the queries can be called in any order.
 */
package unnamed;

/**
 * Implements the DevicePickerSettings queries with one repeated snapshot-to-flag pattern per
 * method, so any change to how a flag is read has to be made in every method that repeats it.
 */
public final class FeatureFlags implements DevicePickerSettings {
    /**
     * Process-wide switch for the extra argument and null checks its readers run (for example the
     * positive smoothing half-life in EwmaConfig). Nothing in the app sets it, so it stays false.
     */
    public static boolean enabled;

    /**
     * Holder read by the lookups for keys 45373121, 45373122, 45372835, 45372834 and 45381539. Its
     * snapshot supplies the config, and its startOffset feeds the check that comes before the
     * state read.
     */
    public final UiSystemsClientGlobalConfig fallbackConfig;
    /**
     * Holder behind most single-flag lookups and the first steps of the compound ones. While its
     * snapshot is null, all of those methods return false.
     */
    public final FlagValues primaryConfig;
    /**
     * Holder read only by isFlag45381538.
     */
    public final CreatorClientConfig secondaryConfig;
    /**
     * Private holder used only as the last step of the compound methods, where it supplies flag
     * 45763021. It is reached only after the earlier primaryConfig flags have passed.
     */
    private final FlagValues nestedConfig;

    /**
     * Stores the four holders as given, without checks. Each holder must be non-null for the
     * methods that read it, because every lookup dereferences its holder's startOffset and
     * snapshot before anything else.
     */
    public FeatureFlags(UiSystemsClientGlobalConfig fallbackConfig, FlagValues primaryConfig, CreatorClientConfig secondaryConfig, FlagValues nestedConfig) {
        this.fallbackConfig = fallbackConfig;
        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;
        this.nestedConfig = nestedConfig;
    }

    /**
     * Reports flag 45837797 from primaryConfig. For example, a flag stored with valueCase 1 and
     * value true gives true. The same flag with valueCase 2, or no entry under the key, gives
     * false.
     */
    @Override
    public final boolean isFlag45837797() {
        // The flag state is read, but its value is not used by these lookups.
        if (primaryConfig.startOffset + 183 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        // The snapshot field is copied into a local once, so the null check and the getConfig call
        // below act on the same object even if the holder's field is replaced in between.
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        // With no snapshot, the method answers false without consulting DEFAULT_INSTANCE at all.
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        // A config without an experimentConfig is handled by switching to DEFAULT_INSTANCE, so the
        // map lookup below always has a config object to run on.
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // A key with no entry makes get return null, which the test below turns into false.
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45837797L);
        // The null test and the valueCase == 1 test run before the cast, so the value is cast to
        // Boolean only for a flag reporting case 1. Any other case gives false whatever the value
        // field holds.
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45837796 from primaryConfig, through the same snapshot, default-config and
     * valueCase steps as isFlag45837797.
     */
    @Override
    public final boolean isFlag45837796() {
        if (primaryConfig.startOffset + 182 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        // A null primary snapshot ends the lookup with false before any config is read.
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45837796L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45865753 from primaryConfig. It is true only when that entry exists with
     * valueCase 1 and value true.
     */
    @Override
    public final boolean isFlag45865753() {
        if (primaryConfig.startOffset + 194 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45865753L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45663731 from primaryConfig.
     */
    @Override
    public final boolean isFlag45663731() {
        if (primaryConfig.startOffset + 83 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45663731L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reads key 45663731 from primaryConfig exactly as isFlag45663731 does, offset sum included.
     * For the same snapshot, both methods therefore return the same answer.
     */
    @Override
    public final boolean isFlag45663731Alt() {
        if (primaryConfig.startOffset + 83 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45663731L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45373121 from fallbackConfig rather than primaryConfig. A null fallback
     * snapshot gives false even while primaryConfig holds one.
     */
    @Override
    public final boolean isFlag45373121() {
        if (fallbackConfig.startOffset + 24 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        // The snapshot comes from fallbackConfig, so this answer follows that holder's config and
        // not the primary one.
        ConfigSource uisConfigSnapshot = fallbackConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45373121L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45757881 from primaryConfig.
     */
    @Override
    public final boolean isFlag45757881() {
        if (primaryConfig.startOffset + 141 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45757881L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * True only when flag 45780534 is on in primaryConfig and flag 45763021 is on in nestedConfig.
     * For example, with the first flag off the result is false and nestedConfig is never touched.
     * With the first flag on and the nested snapshot null, the early return gives false.
     */
    @Override
    public final boolean isFlag45780534AndFlag45763021() {
        // Starts false and becomes true only on the innermost branch, so every failing step falls
        // through to the final return false.
        boolean result = false;
        if (primaryConfig.startOffset + 160 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        // Flags.state is read once into a local and reused for the nested step below.
        FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45780534L);
        // The nested holder is consulted only inside this branch, which short-circuits the AND.
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            if (nestedConfig.startOffset + 79 >= 0) {
                boolean nestedLoaded = state.loaded;
            }
            boolean nestedLoaded = state.loaded;
            // Reuses the uisConfigSnapshot local for the second holder. From here on it no longer
            // refers to primaryConfig's snapshot.
            uisConfigSnapshot = nestedConfig.snapshot;
            if (uisConfigSnapshot == null) {
                return false;
            }
            // The nested config gets the same DEFAULT_INSTANCE handling as the primary one when it
            // has no experimentConfig.
            experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flag = (ExperimentFlag) experimentConfig.flags.get(45763021L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Reports flag 45764598 from primaryConfig.
     */
    @Override
    public final boolean isFlag45764598() {
        if (primaryConfig.startOffset + 146 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45764598L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45373122 from fallbackConfig. It shares that holder with 45373121, 45372835,
     * 45372834 and 45381539, so one fallback snapshot answers all five.
     */
    @Override
    public final boolean isFlag45373122() {
        if (fallbackConfig.startOffset + 25 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = fallbackConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45373122L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45773153 from primaryConfig.
     */
    @Override
    public final boolean isFlag45773153() {
        if (primaryConfig.startOffset + 156 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45773153L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45684080 from primaryConfig.
     */
    @Override
    public final boolean isFlag45684080() {
        if (primaryConfig.startOffset + 86 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45684080L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45837221 from primaryConfig.
     */
    @Override
    public final boolean isFlag45837221() {
        if (primaryConfig.startOffset + 181 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45837221L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45617850 from primaryConfig.
     */
    @Override
    public final boolean isFlag45617850() {
        if (primaryConfig.startOffset + 55 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45617850L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45748489 from primaryConfig.
     */
    @Override
    public final boolean isFlag45748489() {
        if (primaryConfig.startOffset + 128 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45748489L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45372835 from fallbackConfig.
     */
    @Override
    public final boolean isFlag45372835() {
        if (fallbackConfig.startOffset + 23 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = fallbackConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45372835L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45372834 from fallbackConfig. A missing entry, a valueCase other than 1, or a
     * false value each give false.
     */
    @Override
    public final boolean isFlag45372834() {
        if (fallbackConfig.startOffset + 22 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = fallbackConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45372834L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45664001 from primaryConfig.
     */
    @Override
    public final boolean isFlag45664001() {
        if (primaryConfig.startOffset + 84 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45664001L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45633899 from primaryConfig.
     */
    @Override
    public final boolean isFlag45633899() {
        if (primaryConfig.startOffset + 68 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45633899L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * A three-step AND: flag 45780536 and then flag 45780534 from primaryConfig, then flag
     * 45763021 from nestedConfig, stopping at the first flag that is not on. The last two steps
     * match isFlag45780534AndFlag45763021, except that the second step reuses the primary snapshot
     * already read.
     */
    @Override
    public final boolean isFlag45780536AndFlag45780534AndFlag45763021() {
        boolean result = false;
        // The raw offset is kept in a local because the second step adds to it again instead of
        // rereading the field.
        int startOffset = primaryConfig.startOffset;
        if (startOffset + 161 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45780536L);
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            // Adding 160 to the raw startOffset gives the same sum the two-flag method computes
            // before its 45780534 lookup.
            startOffset += 160;
            if (startOffset >= 0) {
                boolean innerLoaded = state.loaded;
            }
            boolean innerLoaded = state.loaded;
            // getConfig() is called again on the same snapshot object, not on a fresh read of
            // primaryConfig.snapshot. Both primary lookups therefore see one snapshot even if the
            // holder's field changes between them.
            experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // A separate local holds the second and third flags, while flag still refers to
            // 45780536.
            ExperimentFlag innerFlag = (ExperimentFlag) experimentConfig.flags.get(45780534L);
            if (innerFlag != null && innerFlag.valueCase == 1 && (Boolean) innerFlag.value) {
                if (nestedConfig.startOffset + 79 >= 0) {
                    boolean nestedLoaded = state.loaded;
                }
                boolean nestedLoaded = state.loaded;
                // Only from here does the method switch to nestedConfig. A null nested snapshot
                // returns false even though both primary flags were on.
                uisConfigSnapshot = nestedConfig.snapshot;
                if (uisConfigSnapshot == null) {
                    return false;
                }
                experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                innerFlag = (ExperimentFlag) experimentConfig.flags.get(45763021L);
                if (innerFlag != null && innerFlag.valueCase == 1 && (Boolean) innerFlag.value) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * The same three-step chain as the method above, with 45833673 as the first primary flag.
     * Steps two and three are unchanged: 45780534 from the same primary snapshot, then 45763021
     * from nestedConfig.
     */
    @Override
    public final boolean isFlag45833673AndFlag45780534AndFlag45763021() {
        boolean result = false;
        int startOffset = primaryConfig.startOffset;
        if (startOffset + 179 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45833673L);
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            // The local still holds the raw startOffset, so adding 160 yields the same sum checked
            // before flag 45780534 elsewhere.
            startOffset += 160;
            if (startOffset >= 0) {
                boolean innerLoaded = state.loaded;
            }
            boolean innerLoaded = state.loaded;
            experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag innerFlag = (ExperimentFlag) experimentConfig.flags.get(45780534L);
            if (innerFlag != null && innerFlag.valueCase == 1 && (Boolean) innerFlag.value) {
                if (nestedConfig.startOffset + 79 >= 0) {
                    boolean nestedLoaded = state.loaded;
                }
                boolean nestedLoaded = state.loaded;
                // As in the other compound methods, the final flag is read from nestedConfig's own
                // snapshot, not the primary one.
                uisConfigSnapshot = nestedConfig.snapshot;
                if (uisConfigSnapshot == null) {
                    return false;
                }
                experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                innerFlag = (ExperimentFlag) experimentConfig.flags.get(45763021L);
                if (innerFlag != null && innerFlag.valueCase == 1 && (Boolean) innerFlag.value) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Reports flag 45657398 from primaryConfig.
     */
    @Override
    public final boolean isFlag45657398() {
        if (primaryConfig.startOffset + 79 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45657398L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45629293 from primaryConfig.
     */
    @Override
    public final boolean isFlag45629293() {
        if (primaryConfig.startOffset + 64 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45629293L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45642000 from primaryConfig.
     */
    @Override
    public final boolean isFlag45642000() {
        if (primaryConfig.startOffset + 71 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45642000L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45381539 from fallbackConfig.
     */
    @Override
    public final boolean isFlag45381539() {
        if (fallbackConfig.startOffset + 37 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = fallbackConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45381539L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45381538 from secondaryConfig. It is the only method that reads this holder, so
     * a null secondary snapshot affects this answer alone.
     */
    @Override
    public final boolean isFlag45381538() {
        if (secondaryConfig.startOffset + 10 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        // The snapshot comes from secondaryConfig, and its config is checked and defaulted the
        // same way as the other holders' configs.
        ConfigSource uisConfigSnapshot = secondaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45381538L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45400489 from primaryConfig.
     */
    @Override
    public final boolean isFlag45400489() {
        if (primaryConfig.startOffset + 14 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45400489L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45417925 from primaryConfig.
     */
    @Override
    public final boolean isFlag45417925() {
        if (primaryConfig.startOffset + 24 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45417925L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45685201 from primaryConfig.
     */
    @Override
    public final boolean isFlag45685201() {
        if (primaryConfig.startOffset + 88 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45685201L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45727324 from primaryConfig.
     */
    @Override
    public final boolean isFlag45727324() {
        if (primaryConfig.startOffset + 109 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45727324L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45857745 from primaryConfig.
     */
    @Override
    public final boolean isFlag45857745() {
        if (primaryConfig.startOffset + 191 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45857745L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45688384 from primaryConfig.
     */
    @Override
    public final boolean isFlag45688384() {
        if (primaryConfig.startOffset + 91 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45688384L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45769508 from primaryConfig.
     */
    @Override
    public final boolean isFlag45769508() {
        if (primaryConfig.startOffset + 153 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45769508L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45756663 from primaryConfig.
     */
    @Override
    public final boolean isFlag45756663() {
        if (primaryConfig.startOffset + 140 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45756663L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Reports flag 45654376 from primaryConfig. Like every single-flag method here, it returns
     * false for a null snapshot, a missing entry, a valueCase other than 1, or a false value.
     */
    @Override
    public final boolean isFlag45654376() {
        if (primaryConfig.startOffset + 78 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource uisConfigSnapshot = primaryConfig.snapshot;
        if (uisConfigSnapshot == null) {
            return false;
        }
        ExperimentConfig experimentConfig = uisConfigSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45654376L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }
}
