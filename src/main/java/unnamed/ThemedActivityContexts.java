/*
 * Builds themed contexts for one activity by wrapping it in a ContextThemeWrapper with a base
 * style and then layering overlay styles onto the theme. applyThemeOverlays is the shared step
 * used by createContext, createDarkContext and applyDefaultTheme. It applies a dark or light base
 * overlay, then a flag-gated set of experiment overlays, then one more flag-gated overlay. Each
 * applyStyle passes force true, so a later style overrides attributes set by an earlier one, and
 * the order of the steps decides which values win. Flags from themeConfigProvider and
 * overlayProvider are fetched on every call, while themeFlagsProvider holds values fixed at
 * construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;

import javax.inject.Provider;

/** Provides access to activity-scoped Theme contexts */
public final class ThemedActivityContexts implements ThemeContextProvider {
    private final Activity activity;
    /**
     * This mode is used by createContext and applyDefaultTheme; createDarkContext ignores it and
     * always passes the dark request.
     */
    private final ThemeRequest themeMode;
    /**
     * Base style for createContext and applyDefaultTheme.
     */
    private final ThemeStyle themeStyleProvider;
    /**
     * Base style for createDarkContext.
     */
    private final ThemeStyle darkThemeStyleProvider;
    /**
     * Cast to FlagValuesProvider and resolved on every applyThemeOverlays call; its flags gate the
     * whole experiment block.
     */
    private final Provider themeConfigProvider;
    /**
     * Flag values fixed when the factory built this object; only the final overlay step reads
     * them.
     */
    private final FlagValues themeFlagsProvider;
    /**
     * Cast to FlagSuppliersProvider; its inner provider yields the flag values that feed
     * FlagSuppliers for the experiment overlays.
     */
    private final Provider overlayProvider;

    public ThemedActivityContexts(
            Activity activity,
            ThemeRequest themeMode,
            ThemeStyle themeStyleProvider,
            ThemeStyle darkThemeStyleProvider,
            Provider themeConfigProvider,
            FlagValues themeConfigFlagsProvider,
            Provider overlayProvider) {
        this.activity = activity;
        this.themeMode = themeMode;
        this.themeStyleProvider = themeStyleProvider;
        this.darkThemeStyleProvider = darkThemeStyleProvider;
        this.themeConfigProvider = themeConfigProvider;
        this.themeFlagsProvider = themeConfigFlagsProvider;
        this.overlayProvider = overlayProvider;
    }

    @Override
    public final Context createDarkContext() {
        ThemeStyle darkThemeStyleProvider = this.darkThemeStyleProvider;
        Activity activity = this.activity;
        int themeStyle = darkThemeStyleProvider.style;
        // The wrapper gets its own theme, so the styles applied next leave the activity's theme
        // unchanged. Each call returns a fresh wrapper.
        ContextThemeWrapper context = new ContextThemeWrapper(activity, themeStyle);
        applyThemeOverlays(context, ThemeRequest.USER_INTERFACE_THEME_DARK);
        return context;
    }

    @Override
    public final Context createContext() {
        ThemeStyle themeStyleProvider = this.themeStyleProvider;
        Activity activity = this.activity;
        int themeStyle = themeStyleProvider.style;
        ContextThemeWrapper context = new ContextThemeWrapper(activity, themeStyle);
        applyThemeOverlays(context, this.themeMode);
        return context;
    }

    @Override
    public final void applyThemeOverlays(Context context, ThemeRequest themeMode) {
        // themeMode must be non-null because equals is called on it. Any mode other than the dark
        // request gets the second overlay.
        if (themeMode.equals(ThemeRequest.USER_INTERFACE_THEME_DARK)) {
            context.getTheme().applyStyle(2132083222, true);
        } else {
            context.getTheme().applyStyle(2132083223, true);
        }

        // Fetched fresh here, so a change in the provided flag values shows up on the next call.
        FlagValues flagValues = ((FlagValuesProvider) this.themeConfigProvider).get();
        if (flagValues.startOffset + 79 >= 0) {
            boolean unused = Flags.state.enabled;
        }
        FlagLoadState flagState = Flags.state;
        boolean enabled = flagState.enabled;
        ConfigSource snapshot = flagValues.snapshot;
        // With no snapshot, all experiment overlays are skipped. A snapshot whose experimentConfig
        // is null falls back to DEFAULT_INSTANCE for the flag lookup.
        if (snapshot != null) {
            ExperimentConfig flags = snapshot.getConfig().experimentConfig;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag configFlag = flags.flags.get(45763021L);
            // The experiment block runs only when the flag exists, its valueCase is 1 and its
            // value is true; a missing flag counts as off.
            if (configFlag != null && configFlag.valueCase == 1 && (Boolean) configFlag.value) {
                FlagValues flagConfig = ((FlagValuesProvider) ((FlagSuppliersProvider) overlayProvider).provider).get();
                FlagSuppliers flagSuppliers = new FlagSuppliers(flagConfig);
                // Each of these turns a mode or flag into a small code for ContextTagGroups. Dark
                // gives 1, else 2. flagOne true gives 1, else 2. flagTwo true gives 2, else 1.
                int enableStaticDynamicColors = themeMode == ThemeRequest.USER_INTERFACE_THEME_DARK ? 1 : 2;
                int etPlanning = true != ((Boolean) flagSuppliers.flagOne.getValue()).booleanValue() ? 2 : 1;
                int backgroundoverlays = true != ((Boolean) flagSuppliers.flagTwo.getValue()).booleanValue() ? 1 : 2;
                FlagValues flagValue = flagSuppliers.config;
                int offset = flagValue.startOffset;
                if (offset + 173 >= 0) {
                    boolean unused = flagState.enabled;
                }
                boolean enabled2 = flagState.enabled;
                ConfigSource snapshot2 = flagValue.snapshot;
                // generativeAi becomes 2 only when snapshot2 exists and the three nested flags are
                // all on; any missing or false flag leaves it at 1.
                int generativeAi;
                if (snapshot2 != null) {
                    ExperimentConfig flags2 = snapshot2.getConfig().experimentConfig;
                    if (flags2 == null) {
                        flags2 = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag2 = flags2.flags.get(45819518L);
                    if (flag2 != null && flag2.valueCase == 1 && (Boolean) flag2.value) {
                        if (offset + 182 >= 0) {
                            boolean unused = flagState.enabled;
                        }
                        boolean enabled3 = flagState.enabled;
                        ExperimentConfig flags3 = snapshot2.getConfig().experimentConfig;
                        if (flags3 == null) {
                            flags3 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag3 = flags3.flags.get(45837796L);
                        if (flag3 != null && flag3.valueCase == 1 && (Boolean) flag3.value) {
                            offset += 183;
                            if (offset >= 0) {
                                boolean unused = flagState.enabled;
                            }
                            boolean enabled4 = flagState.enabled;
                            ExperimentConfig flags4 = snapshot2.getConfig().experimentConfig;
                            if (flags4 == null) {
                                flags4 = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag flag4 = flags4.flags.get(45837797L);
                            if (flag4 != null && flag4.valueCase == 1 && (Boolean) flag4.value) {
                                generativeAi = 2;
                            } else {
                                generativeAi = 1;
                            }
                        } else {
                            generativeAi = 1;
                        }
                    } else {
                        generativeAi = 1;
                    }
                } else {
                    generativeAi = 1;
                }
                // flagThree true gives 3, false gives 5.
                int messagesAndMarginIcons = true != ((Boolean) flagSuppliers.flagThree.getValue()).booleanValue() ? 5 : 3;
                // The first argument is always 2. The fields read below (theme, genaiColors,
                // colors, experiment, marquee) come from this object.
                ContextTagGroups contextTagGroups =
                        new ContextTagGroups(2, enableStaticDynamicColors, etPlanning, backgroundoverlays, generativeAi, messagesAndMarginIcons);
                int theme = contextTagGroups.theme;
                // A theme of 0 skips all three overlay groups. theme - 1 == 1 means theme is 2,
                // which picks the first style of each pair; any other nonzero theme takes the
                // default branch's styles. In this group, genaiColors equal to 2 and colors equal
                // to 3 each add one style. colors is applied after genaiColors, so it overrides
                // their shared attributes.
                if (theme != 0) {
                    switch (theme - 1) {
                        case 1:
                            int genAi = contextTagGroups.genaiColors;
                            if (genAi != 0 && genAi - 1 == 1) {
                                context.getTheme().applyStyle(2132086083, true);
                            }
                            int colors = contextTagGroups.colors;
                            if (colors != 0 && colors - 1 == 2) {
                                context.getTheme().applyStyle(2132086079, true);
                            }
                            break;
                        default:
                            int genAi2 = contextTagGroups.genaiColors;
                            if (genAi2 != 0 && genAi2 - 1 == 1) {
                                context.getTheme().applyStyle(2132086082, true);
                            }
                            int colors2 = contextTagGroups.colors;
                            if (colors2 != 0 && colors2 - 1 == 2) {
                                context.getTheme().applyStyle(2132086081, true);
                            }
                            break;
                    }
                }
                // In the second group, experiment equal to 1 adds one style.
                if (theme != 0) {
                    switch (theme - 1) {
                        case 1:
                            int experiments = contextTagGroups.experiment;
                            if (experiments != 0 && experiments - 1 == 0) {
                                context.getTheme().applyStyle(2132086085, true);
                            }
                            break;
                        default:
                            int experiments2 = contextTagGroups.experiment;
                            if (experiments2 != 0 && experiments2 - 1 == 0) {
                                context.getTheme().applyStyle(2132086087, true);
                            }
                            break;
                    }
                }
                // In the third group, marquee equal to 2 adds one style. The three groups run in
                // this order, so later groups win on shared attributes.
                if (theme != 0) {
                    switch (theme - 1) {
                        case 1:
                            int marquee = contextTagGroups.marquee;
                            if (marquee != 0 && marquee - 1 == 1) {
                                context.getTheme().applyStyle(2132086091, true);
                            }
                            break;
                        default:
                            int marquee2 = contextTagGroups.marquee;
                            if (marquee2 != 0 && marquee2 - 1 == 1) {
                                context.getTheme().applyStyle(2132086090, true);
                            }
                            break;
                    }
                }
            }
        }

        // Uses the values captured at construction rather than a provider, so this overlay
        // reflects flags as they were when the factory ran.
        FlagValues flagValues2 = this.themeFlagsProvider;
        if (flagValues2.startOffset + 397 >= 0) {
            boolean unused = flagState.enabled;
        }
        boolean enabled5 = flagState.enabled;
        ConfigSource snapshot5 = flagValues2.snapshot;
        if (snapshot5 != null) {
            ExperimentConfig flags5 = snapshot5.getConfig().experimentConfig;
            if (flags5 == null) {
                flags5 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag5 = flags5.flags.get(45832757L);
            // This style is applied after every other overlay, so its attributes win over all of
            // them. It is checked even when the experiment block above was skipped.
            if (flag5 != null && flag5.valueCase == 1 && (Boolean) flag5.value) {
                context.getTheme().applyStyle(2132085003, true);
            }
        }
    }

    @Override
    public final void applyDefaultTheme(Context context) {
        // Unlike the create methods, this changes the caller's context in place. setTheme comes
        // first so the overlays for the stored mode sit on top of the base style.
        context.setTheme(this.themeStyleProvider.style);
        applyThemeOverlays(context, themeMode);
    }
}
