/*
 * Picks a typeface for an integer id, but only when the optional config is present, has a
 * snapshot, and holds a boolean experiment flag that is switched on. The id selects one of 32
 * fixed TypographyTokenData entries. Only that entry's marqueeWeight is then passed to the
 * FontManager obtained from the lazily held cache provider, which builds the typeface. Every other
 * path returns null. The constructor rejects null arguments, so loadTypeface can assume both
 * fields are set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import j$.util.Optional;
import dagger.Lazy;

public final class ExperimentTypefaceProvider implements TypefaceLoader2 {
    /**
     * Resolved only after every gate in loadTypeface passes, so calls that end in null never fetch
     * the FontManager.
     */
    private final Lazy typefaceCacheProvider;
    /**
     * When this Optional is empty, loadTypeface returns null on every call.
     */
    private final Optional optionalConfig;

    public ExperimentTypefaceProvider(Lazy typefaceCacheProvider, Optional optionalConfig) {
        // getClass() acts as a null check: a null argument throws NullPointerException at
        // construction rather than on first use.
        typefaceCacheProvider.getClass();
        optionalConfig.getClass();
        this.typefaceCacheProvider = typefaceCacheProvider;
        this.optionalConfig = optionalConfig;
    }

    @Override
    public final Typeface loadTypeface(Context context, int attrId) {
        TypographyTokenData typographySpec;
        // orElse(null) turns an absent config into null, and the method then skips straight to
        // returning null.
        FlagValues appState = (FlagValues)this.optionalConfig.orElse(null);
        Typeface typeface = null;
        if (appState != null) {
            if (appState.startOffset + 191 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            // A config that has no snapshot also leads to a null result.
            ConfigSource configState = appState.snapshot;
            if (configState != null) {
                ExperimentConfig experimentCfg = configState.getConfig().experimentConfig;
                // A missing experiments block falls back to ExperimentConfig.DEFAULT_INSTANCE, so the flag
                // lookup below never dereferences null.
                if (experimentCfg == null) {
                    experimentCfg = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentCfg.getClass();
                // The flag is looked up by a fixed id. A missing entry leaves experimentFlag null,
                // so the typeface stays null.
                ExperimentFlag experimentFlag = experimentCfg.flags.get(45857745L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                // Only applies when the boolean experiment flag is switched on
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {

                    // The ids handled below are exactly 2132084323 through 2132084354, each
                    // appearing once, in eight groups of four. Within a group, the second boolean
                    // raises the second int (for example 22 to 26), and the first boolean raises
                    // the first weight (700 to 900 in the first four groups).
                    if (attrId == 2132084351) {
                        typographySpec = new TypographyTokenData(2130971494, 18, 22, false, false, 700, 600,
                                "'ROND' 0, 'opsz' 18, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084354) {
                        typographySpec = new TypographyTokenData(2130971497, 18, 26, false, true, 700, 600,
                                "'ROND' 0, 'opsz' 18, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084352) {
                        typographySpec = new TypographyTokenData(2130971495, 18, 22, true, false, 900, 600,
                                "'ROND' 0, 'opsz' 18, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084353) {
                        typographySpec = new TypographyTokenData(2130971496, 18, 26, true, true, 900, 600,
                                "'ROND' 0, 'opsz' 18, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084347) {
                        typographySpec = new TypographyTokenData(2130971490, 20, 24, false, false, 700, 600,
                                "'ROND' 0, 'opsz' 20, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084350) {
                        typographySpec = new TypographyTokenData(2130971493, 20, 28, false, true, 700, 600,
                                "'ROND' 0, 'opsz' 20, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084348) {
                        typographySpec = new TypographyTokenData(2130971491, 20, 24, true, false, 900, 600,
                                "'ROND' 0, 'opsz' 20, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084349) {
                        typographySpec = new TypographyTokenData(2130971492, 20, 28, true, true, 900, 600,
                                "'ROND' 0, 'opsz' 20, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084343) {
                        typographySpec = new TypographyTokenData(2130971486, 24, 30, false, false, 700, 600,
                                "'ROND' 0, 'opsz' 24, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084346) {
                        typographySpec = new TypographyTokenData(2130971489, 24, 32, false, true, 700, 600,
                                "'ROND' 0, 'opsz' 24, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084344) {
                        typographySpec = new TypographyTokenData(2130971487, 24, 30, true, false, 900, 600,
                                "'ROND' 0, 'opsz' 24, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084345) {
                        typographySpec = new TypographyTokenData(2130971488, 24, 32, true, true, 900, 600,
                                "'ROND' 0, 'opsz' 24, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084339) {
                        typographySpec = new TypographyTokenData(2130971482, 32, 38, false, false, 700, 600,
                                "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084342) {
                        typographySpec = new TypographyTokenData(2130971485, 32, 44, false, true, 700, 600,
                                "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084340) {
                        typographySpec = new TypographyTokenData(2130971483, 32, 38, true, false, 900, 600,
                                "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084341) {
                        typographySpec = new TypographyTokenData(2130971484, 32, 44, true, true, 900, 600,
                                "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084335) {
                        // From here on, a false first boolean gives the weight pair 300/400 with
                        // 'wdth' 100, and a true one gives 700/600 with 'wdth' 25. This group's
                        // axis strings have no 'ROND' entry.
                        typographySpec = new TypographyTokenData(2130971478, 24, 30, false, false, 300, 400,
                                "'opsz' 24, 'wdth' 100, 'wght' 400");
                    } else if (attrId == 2132084338) {
                        typographySpec = new TypographyTokenData(2130971481, 24, 32, false, true, 300, 400,
                                "'opsz' 24, 'wdth' 100, 'wght' 400");
                    } else if (attrId == 2132084336) {
                        typographySpec = new TypographyTokenData(2130971479, 24, 30, true, false, 700, 600,
                                "'opsz' 24, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084337) {
                        typographySpec = new TypographyTokenData(2130971480, 24, 32, true, true, 700, 600,
                                "'opsz' 24, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084331) {
                        typographySpec = new TypographyTokenData(2130971474, 32, 38, false, false, 300, 400,
                                "'ROND' 0, 'opsz' 32, 'wdth' 100, 'wght' 400");
                    } else if (attrId == 2132084334) {
                        typographySpec = new TypographyTokenData(2130971477, 32, 44, false, true, 300, 400,
                                "'ROND' 0, 'opsz' 32, 'wdth' 100, 'wght' 400");
                    } else if (attrId == 2132084332) {
                        typographySpec = new TypographyTokenData(2130971475, 32, 38, true, false, 700, 600,
                                "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084333) {
                        typographySpec = new TypographyTokenData(2130971476, 32, 44, true, true, 700, 600,
                                "'ROND' 0, 'opsz' 32, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084327) {
                        typographySpec = new TypographyTokenData(2130971470, 40, 48, false, false, 300, 400,
                                "'ROND' 0, 'opsz' 40, 'wdth' 100, 'wght' 400");
                    } else if (attrId == 2132084330) {
                        typographySpec = new TypographyTokenData(2130971473, 40, 54, false, true, 300, 400,
                                "'ROND' 0, 'opsz' 40, 'wdth' 100, 'wght' 400");
                    } else if (attrId == 2132084328) {
                        typographySpec = new TypographyTokenData(2130971471, 40, 48, true, false, 700, 600,
                                "'ROND' 0, 'opsz' 40, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084329) {
                        typographySpec = new TypographyTokenData(2130971472, 40, 54, true, true, 700, 600,
                                "'ROND' 0, 'opsz' 40, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084323) {
                        typographySpec = new TypographyTokenData(2130971466, 56, 68, false, false, 300, 400,
                                "'ROND' 0, 'opsz' 56, 'wdth' 100, 'wght' 400");
                    } else if (attrId == 2132084326) {
                        typographySpec = new TypographyTokenData(2130971469, 56, 78, false, true, 300, 400,
                                "'ROND' 0, 'opsz' 56, 'wdth' 100, 'wght' 400");
                    } else if (attrId == 2132084324) {
                        typographySpec = new TypographyTokenData(2130971467, 56, 68, true, false, 700, 600,
                                "'ROND' 0, 'opsz' 56, 'wdth' 25, 'wght' 600");
                    } else if (attrId == 2132084325) {
                        typographySpec = new TypographyTokenData(2130971468, 56, 78, true, true, 700, 600,
                                "'ROND' 0, 'opsz' 56, 'wdth' 25, 'wght' 600");
                    } else {
                        // Any id outside the 32 handled leaves the spec null, so no FontManager is
                        // fetched and null is returned.
                        typographySpec = null;
                    }

                    if (typographySpec != null) {
                        // The Lazy is resolved only on this path. A null result throws
                        // NullPointerException at the getClass() check before the cast.
                        Object loaderObject = this.typefaceCacheProvider.get();
                        loaderObject.getClass();
                        FontManager typefaceLoader = (FontManager)loaderObject;
                        if (typefaceLoader.findProviderById$ar_code(4) != null) {
                            context.getApplicationContext();
                        }
                        // Only marqueeWeight from the chosen spec reaches the typeface; the other
                        // constructor arguments are not read in this method.
                        int weight = typographySpec.marqueeWeight;
                        // The last argument is 1 when the weight is 600 or more and 0 below that:
                        // a weight of 600 passes 1, and 400 passes 0.
                        typeface = typefaceLoader.createTypeface(context, 4, weight, weight < 600 ? 0 : 1);
                    }
                }
            }
        }
        // Null means a gate failed: the config was absent, there was no snapshot, the flag was
        // missing or off, or the id was unhandled.
        return typeface;
    }
}
