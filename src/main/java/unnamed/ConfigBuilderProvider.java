/*
 * Builds one component configuration per get() call from experiment flags in the
 * FlagValuesProvider's snapshot. It starts from ComponentConfigBuilder.defaults() and forces
 * useSubscriptionProcessorMap on. It then reads twenty-two flags by id in a fixed sequence:
 * nineteen booleans and three longs narrowed to int. Each value goes into one builder field, and
 * that field's bit is ORed into setBits before build() is called. Every lookup follows the same
 * steps: a null experimentConfig falls back to ExperimentConfig.DEFAULT_INSTANCE, and a missing
 * flag or a flag of the wrong value case writes false or 0.
 */
package unnamed;

public final class ConfigBuilderProvider implements Provider2 {
    /**
     * Must be a FlagValuesProvider, because get() casts it directly; any other InjectProvider
     * throws ClassCastException on the first call.
     */
    private final InjectProvider provider;

    public ConfigBuilderProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // One FlagValues is fetched per call. Its snapshot reference is read once below and reused
        // by every block, though getConfig() is called again inside each block.
        FlagValues flags = ((FlagValuesProvider) this.provider).get();
        int marker = ProviderModule.marker;

        // The cast throws if defaults() returns another type. Each field written below is
        // overwritten unconditionally, even with false or 0, so a true default never survives for
        // those fields.
        ComponentConfigBuilder builder = (ComponentConfigBuilder) ComponentConfigBuilder.defaults();
        // result and builder name the same object, so every write through result is seen by
        // builder.build() at the end.
        ComponentConfigBuilder result = builder;
        // useSubscriptionProcessorMap is set true whatever any flag says.
        result.useSubscriptionProcessorMap = true;
        // ORing 3 adds bits 0x1 and 0x2 and leaves any bits that defaults() already set in place.
        result.setBits |= 3;
        // startOffset is copied once. Every boolean block compares this copy plus its own constant
        // with zero, while the three long blocks use midOffset instead.
        int obfuscation = flags.startOffset;
        if (obfuscation + 44 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        // Flags.state is captured here, and every later block reads loaded through this local
        // reference rather than through Flags.state again.
        FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        // With a null snapshot every lookup is skipped: all nineteen boolean fields become false
        // and all three int fields 0, yet every bit below is still ORed into setBits.
        ConfigSource snapshot = flags.snapshot;

        {
            // Each block starts its value at false or 0L, so a missing snapshot, an absent flag or
            // a mismatched value case writes that default instead of keeping the defaults() value.
            boolean flag = false;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                // The DEFAULT_INSTANCE fallback means a snapshot without experiments still goes
                // through the map lookup instead of throwing on a null config.
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45376748L);
                // Only valueCase 1 is taken as a Boolean. For example, if flag 45376748 holds a
                // long (case 2), the field stays false and the number is not converted.
                if (experiment != null && experiment.valueCase == 1) {
                    flag = ((Boolean) experiment.value).booleanValue();
                }
            }
            // setBits records that a field was written, not that it is true: bit 0x8 is set even
            // when this field ends up false.
            result.suppressPriorModelCheck = flag;
            result.setBits |= 8;
        }
        {
            boolean flag2 = false;
            if (obfuscation + 294 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45704411L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag2 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.enableWasmPerformanceLogging = flag2;
            // If defaults() starts setBits at 0, it now reads 0x10B (3 | 8 | 0x100).
            result.setBits |= 0x100;
        }
        {
            boolean flag3 = false;
            if (obfuscation + 467 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45823408L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag3 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.enablePerformanceLogging = flag3;
            // Bit 0x400000 is ORed third, out of numeric order. ORing is order-independent, so
            // only the final union matters; the running value is now 0x40010B.
            result.setBits |= 0x400000;
        }
        {
            boolean flag4 = false;
            if (obfuscation + 62 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45385642L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag4 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.useElementProtoPtr = flag4;
            // The running setBits, traced from a zero start, is now 0x40011B.
            result.setBits |= 0x10;
        }

        // midOffset is used only by the three long lookups, here and for the two arena sizes
        // below.
        int midOffset = flags.midOffset;
        {
            long value = 0L;
            if (midOffset + 10 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45397744L);
                // This lookup needs valueCase 2, a Long. A boolean-typed flag here leaves the mode
                // at 0.
                if (experiment != null && experiment.valueCase == 2) {
                    value = ((Long) experiment.value).longValue();
                }
            }
            // The cast keeps only the low 32 bits of the long. For example, 4294967298L becomes 2
            // and 2147483648L becomes -2147483648.
            result.elementHashMode = (int) value;
            // Traced from a zero start, setBits is now 0x40013B.
            result.setBits |= 0x20;
        }

        {
            boolean flag5 = false;
            if (obfuscation + 296 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45706796L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag5 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.enableEkoMathPerCharacterParsing = flag5;
            // setBits is now 0x4001BB.
            result.setBits |= 0x80;
        }

        {
            boolean flag6 = false;
            if (obfuscation + 275 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45685770L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag6 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.enableKnownFieldsModelParsing = flag6;
            // setBits is now 0x4003BB.
            result.setBits |= 0x200;
        }

        {
            boolean flag7 = false;
            if (obfuscation + 288 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45700131L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag7 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.componentClearStateOnSet = flag7;
            // setBits is now 0x4007BB. Bit 0x800 is skipped between this block and the next.
            result.setBits |= 0x400;
        }

        {
            boolean flag8 = false;
            if (obfuscation + 274 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45685769L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag8 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.enableNativeTemplateResolution = flag8;
            // setBits is now 0x4017BB.
            result.setBits |= 0x1000;
        }

        {
            boolean flag9 = false;
            if (obfuscation + 292 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45702955L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag9 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.enableWasmNoSerialization = flag9;
            // setBits is now 0x4037BB.
            result.setBits |= 0x2000;
        }

        {
            boolean flag10 = false;
            if (obfuscation + 297 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45706861L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag10 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.eagerlyDisposeComponentState = flag10;
            // setBits is now 0x4077BB.
            result.setBits |= 0x4000;
        }

        {
            boolean flag11 = false;
            if (obfuscation + 306 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45713110L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag11 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.eagerComponentCleanup = flag11;
            // setBits is now 0x40F7BB.
            result.setBits |= 0x8000;
        }

        {
            boolean flag12 = false;
            if (obfuscation + 321 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45721069L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag12 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.enableOptimizedComponentChangeDetection = flag12;
            // setBits is now 0x41F7BB.
            result.setBits |= 0x10000;
        }

        {
            boolean flag13 = false;
            if (obfuscation + 335 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45728244L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag13 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.usePriorModelHashForEkoNoSerialization = flag13;
            // setBits is now 0x43F7BB.
            result.setBits |= 0x20000;
        }

        {
            boolean flag14 = false;
            if (obfuscation + 364 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45743512L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag14 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.enableEkoStrictModeError = flag14;
            // setBits is now 0x47F7BB. The next block jumps past bit 0x80000 to 0x100000.
            result.setBits |= 0x40000;
        }

        {
            boolean flag15 = false;
            if (obfuscation + 454 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45811308L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag15 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.enableEkoBytecode = flag15;
            // setBits is now 0x57F7BB.
            result.setBits |= 0x100000;
        }

        {
            boolean flag16 = false;
            if (obfuscation + 472 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45825861L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag16 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.enableEkoBranchAndLoopOptimization = flag16;
            // setBits is now 0x77F7BB. Bit 0x400000 was already ORed earlier, so the next block
            // moves on to 0x800000.
            result.setBits |= 0x200000;
        }

        {
            boolean flag17 = false;
            if (obfuscation + 494 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45833856L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag17 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.enableCustomArenaConfig = flag17;
            // setBits is now 0xF7F7BB.
            result.setBits |= 0x800000;
        }

        {
            long value18 = 0L;
            if (midOffset + 53 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45833857L);
                // Like elementHashMode, the arena sizes accept only valueCase 2. A flag stored as
                // a boolean leaves the size at 0.
                if (experiment != null && experiment.valueCase == 2) {
                    value18 = ((Long) experiment.value).longValue();
                }
            }
            // The start and maximum block sizes come from separate flags and are copied
            // independently; nothing here orders them, so values such as 1024 and 512 are written
            // exactly as given. The same 32-bit narrowing applies.
            result.arenaStartBlockSize = (int) value18;
            result.setBits |= 0x1000000;
        }
        // From here midOffset holds its original value plus 54, so the next check is that sum
        // against zero. For example, -60 becomes -6 and the check fails; being int arithmetic, the
        // sum wraps for values near Integer.MAX_VALUE.
        midOffset += 54;
        {
            long value19 = 0L;
            if (midOffset >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45833858L);
                if (experiment != null && experiment.valueCase == 2) {
                    value19 = ((Long) experiment.value).longValue();
                }
            }
            result.arenaMaxBlockSize = (int) value19;
            // setBits is now 0x3F7F7BB.
            result.setBits |= 0x2000000;
        }

        {
            boolean flag20 = false;
            if (obfuscation + 521 >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45855710L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag20 = ((Boolean) experiment.value).booleanValue();
                }
            }
            result.enableVersionMaps = flag20;
            // setBits is now 0x7F7F7BB.
            result.setBits |= 0x4000000;
        }

        {
            boolean flag21 = false;
            // The startOffset copy is advanced by 570 for this final check. For example, a
            // startOffset of -600 gives -30 and the check fails.
            obfuscation += 570;
            if (obfuscation >= 0) {
                boolean current = state.loaded;
            }
            boolean current = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
                ExperimentFlag experiment = config.flags.get(45877912L);
                if (experiment != null && experiment.valueCase == 1) {
                    flag21 = ((Boolean) experiment.value).booleanValue();
                }
            }
            // After the last OR below, setBits starting from zero reaches 0xFF7F7BB.
            result.skipUnusedElementArena = flag21;
            // Bits 0x4, 0x40, 0x800 and 0x80000 are never set in this method, so their fields keep
            // whatever defaults() starts with.
            result.setBits |= 0x8000000;
        }
        // build() runs only after all twenty-two fields are written, so it never sees a field from
        // this call half-assigned.
        return builder.build();
    }
}
