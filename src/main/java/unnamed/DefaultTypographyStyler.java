/*
 * Styles a text view from a typography key by choosing a typeface, setting the text size in sp and
 * adding line spacing so each line reaches a target pixel height. Each apply method uses a token
 * from TypographyTokenResolver when the token flag is on and a token exists. Otherwise it uses the
 * legacy size, line-height and weight tables below. resolveTypeface turns a role and weight into a
 * Typeface, through the lazily fetched font manager when its flag allows, and spToPx turns the
 * line height into pixels. Flags come from the settings object and from an experiment snapshot
 * that is read again on each call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import dagger.Lazy;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

public final class DefaultTypographyStyler implements TypographyStyler {
    /**
     * Settings whose flag methods gate the token path, the font-manager path and the two boolean
     * queries.
     */
    public final DevicePickerSettings config;
    /**
     * Dagger Lazy for the font manager. Only resolveTypeface calls get, and only when its flag is
     * on, so the manager is not obtained otherwise.
     */
    private final Lazy fontProvider;
    /**
     * Holds the experiment snapshot that spToPx and applyAppCompatStyle read boolean flags from.
     */
    private final FlagValues settings;
    
    public DefaultTypographyStyler(final DevicePickerSettings config, final Lazy fontProvider, final FlagValues settings) {
        this.config = config;
        this.fontProvider = fontProvider;
        this.settings = settings;
    }
    
    // Converts the line height to pixels; with non-linear font scaling it is scaled like the font size.
    private final int spToPx(final Context context, final Context context2, final int sp, final int n) {
        final FlagValues settings = this.settings;
        if (settings.startOffset + 202 >= 0) {
            final boolean enabled = Flags.state.enabled;
        }
        final boolean enabled2 = Flags.state.enabled;
        final ConfigSource snapshot = settings.snapshot;
        // Stays false unless a snapshot exists and its experiment map holds this flag as a boolean
        // (valueCase 1) set to true; only then can the ratio mode below apply.
        boolean b2 = false;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            final ExperimentFlag value = (ExperimentFlag)experiments.flags.get(45887687L);
            if (value != null && value.valueCase == 1) {
                b2 = (Boolean)value.value;
            }
        }
        final float lineHeight = n;
        // In ratio mode the view's context supplies the metrics when it is present, so the view's
        // font scale is used rather than the caller's.
        final DisplayMetrics displayMetrics = (b2 && context2 != null ? context2 : context).getResources().getDisplayMetrics();
        int px;
        // Ratio mode also needs a positive font size to divide by, API 34 or later, and a
        // scaledDensity that differs from density, which happens when the font scale is not 1. It
        // keeps the ratio of line height to font size fixed: if 14 sp converts to 36 px, an 18 sp
        // line gives round(36 * 18 / 14) = 46 px.
        if (b2 && sp > 0 && Build.VERSION.SDK_INT >= 34 && displayMetrics.scaledDensity != displayMetrics.density) {
            final float fontSize = sp;
            px = Math.round(TypedValue.applyDimension(2, fontSize, displayMetrics) * lineHeight / fontSize);
        }
        else {
            // Otherwise the line height is converted on its own and truncated, so 46.8 px becomes
            // 46.
            px = (int)TypedValue.applyDimension(2, lineHeight, displayMetrics);
        }
        return px;
    }
    
    /**
     * Fallback weight for a 1-based role when no token is given. Role 1 gives 300 or 700, role 2
     * gives 700 or 900, role 3 gives 400 or 500, and any other role gives 500 or 700; the second
     * value is used when b is true. For roles 1 to 4 these equal the weights
     * TypographyTokenResolver puts in its tokens, so role 2 heavy gives 900 on both paths.
     */
    private static final int fontWeightFor(final int n, final boolean b) {
        int regular;
        int heavy;
        switch (n - 1) {
            case 0: {
                regular = 300;
                heavy = 700;
                break;
            }
            case 1: {
                regular = 700;
                heavy = 900;
                break;
            }
            case 2: {
                regular = 400;
                heavy = 500;
                break;
            }
            default: {
                regular = 500;
                heavy = 700;
                break;
            }
        }
        return b ? heavy : regular;
    }
    
    /**
     * Line height in sp by role, then by 1-based size. Role 1 and role 2 return 0 for any size
     * outside 1 to 4. Other roles return 22 for it. Throws ClassCastException unless the key is a
     * FontAttributesValue.
     */
    private static final int getLineHeight(final TypographyKey typographyKey) {
        final FontAttributesValue youTubeFontAttributesValue = (FontAttributesValue)typographyKey;
        int fallback = 0;
        int small;
        int medium;
        int large;
        int extraLarge;
        // The heights equal the lineHeightSp of the matching tokens in TypographyTokenResolver,
        // e.g. role 1 size 3 gives 48 in both.
        switch (youTubeFontAttributesValue.fontRole - 1) {
            case 0: {
                small = 30;
                medium = 38;
                large = 48;
                extraLarge = 68;
                break;
            }
            case 1: {
                small = 22;
                medium = 24;
                large = 30;
                extraLarge = 38;
                break;
            }
            default: {
                small = 14;
                medium = 16;
                large = 18;
                extraLarge = 20;
                fallback = 22;
                break;
            }
        }
        switch (youTubeFontAttributesValue.fontSize - 1) {
            case 0: {
                return small;
            }
            case 1: {
                return medium;
            }
            case 2: {
                return large;
            }
            case 3: {
                return extraLarge;
            }
            default: {
                return fallback;
            }
        }
    }
    
    /**
     * Font size in sp by 1-based role and size, shaped like getLineHeight. Role 1 gives 24, 32, 40
     * or 56 and role 2 gives 18, 20, 24 or 32. Any other role gives 10, 12, 14 or 16, with 18 for
     * sizes outside 1 to 4; roles 1 and 2 give 0 for such sizes. A key that is not a
     * FontAttributesValue throws ClassCastException.
     */
    private static final int getFontSize(final TypographyKey typographyKey) {
        final FontAttributesValue youTubeFontAttributesValue = (FontAttributesValue)typographyKey;
        int fallback = 0;
        int small;
        int medium;
        int large;
        int extraLarge;
        switch (youTubeFontAttributesValue.fontRole - 1) {
            case 0: {
                small = 24;
                medium = 32;
                large = 40;
                extraLarge = 56;
                break;
            }
            case 1: {
                small = 18;
                medium = 20;
                large = 24;
                extraLarge = 32;
                break;
            }
            default: {
                small = 10;
                medium = 12;
                large = 14;
                extraLarge = 16;
                fallback = 18;
                break;
            }
        }
        switch (youTubeFontAttributesValue.fontSize - 1) {
            case 0: {
                return small;
            }
            case 1: {
                return medium;
            }
            case 2: {
                return large;
            }
            case 3: {
                return extraLarge;
            }
            default: {
                return fallback;
            }
        }
    }
    
    /**
     * Builds the typeface for a 1-based role. The weight comes from the token when one is given,
     * else from fontWeightFor with b. With the font-manager flag on and a non-null manager,
     * createTypeface gets 2 as its second argument for role 1 and 1 for every other role.
     * Otherwise, roles other than 1 get sans-serif passed to createSafeTypeface with the weight.
     */
    private final Typeface resolveTypeface(final Context context, final int n, final TypographyTokenData typographyTokenData, final boolean b) {
        final int n2 = n - 1;
        if (this.config.isFlag45857745()) {
            final FontManager fontManager = (FontManager)this.fontProvider.get();
            if (fontManager != null) {
                int n3;
                if (n2 != 0) {
                    n3 = 1;
                    if (n2 == 1 && this.config.isFlag45837796()) {
                        context.getClass();
                        if (fontManager.findProviderById$ar_code(4) != null) {
                            context.getApplicationContext();
                        }
                    }
                }
                else {
                    n3 = 2;
                    if (this.config.isFlag45837797()) {
                        context.getClass();
                        if (fontManager.findProviderById$ar_code(4) != null) {
                            context.getApplicationContext();
                        }
                    }
                }
                // A token's weight wins over the role table, so the token path never calls
                // fontWeightFor.
                int fontWeight;
                if (typographyTokenData != null) {
                    fontWeight = typographyTokenData.fontWeight;
                }
                else {
                    fontWeight = fontWeightFor(n, b);
                }
                return fontManager.createTypeface(context, n3, fontWeight, 0);
            }
        }
        int fontWeight2;
        if (typographyTokenData != null) {
            fontWeight2 = typographyTokenData.fontWeight;
        }
        else {
            fontWeight2 = fontWeightFor(n, b);
        }
        if (n2 != 0) {
            SafeTypefaceKt.checkSafeTypefaceEnabled(context);
            // Style 0 gives the normal sans-serif family, which createSafeTypeface then receives
            // together with the chosen weight.
            final Typeface create = Typeface.create("sans-serif", 0);
            create.getClass();
            return SafeTypefaceKt.createSafeTypeface(context, create, fontWeight2, false);
        }
        // Role 1 without a font manager ignores the computed weight; b alone picks the bold or
        // light FontFamily.
        if (b) {
            return FontFamily.YOUTUBE_SANS_BOLD.createTypeface(context, 0);
        }
        return FontFamily.YOUTUBE_SANS_LIGHT.createTypeface(context, 0);
    }
    
    /**
     * Applies typeface, text size and line height to an AppCompat view. tokenFor returns null when
     * the role is not 3 or 4 and the size is outside 1 to 4, and then the legacy tables are used.
     * The order matters: typeface and text size are set before the paint's metrics are read,
     * because the spacing is computed from those metrics.
     */
    @Override
    public final void applyAppCompatStyle(final TypographyKey typographyKey, final Context context, final YouTubeAppCompatTextView view) {
        if (this.config.isFlag45756663()) {
            final TypographyTokenData fromKey = TypographyTokenResolver.tokenFor(typographyKey);
            if (fromKey != null) {
                final int fontRole = ((FontAttributesValue)typographyKey).fontRole;
                // The token's fontWeight sets the weight; isHeavy matters only where role 1 falls
                // back to the bold or light family.
                final Typeface resolveTypeface = this.resolveTypeface(context, fontRole, fromKey, fromKey.isHeavy);
                final FlagValues settings = this.settings;
                if (settings.startOffset + 197 >= 0) {
                    final boolean enabled = Flags.state.enabled;
                }
                final boolean enabled2 = Flags.state.enabled;
                final ConfigSource snapshot = settings.snapshot;
                // When the direct-typeface experiment flag is true, the typeface goes straight to
                // setTypeface. A missing snapshot or entry, a non-boolean value or false falls
                // through to the updater below.
                typefaceApplied: {
                    if (snapshot != null) {
                        ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experiments.getClass();
                        final ExperimentFlag experimentFlag = (ExperimentFlag)experiments.flags.get(45868171L);
                        if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean)experimentFlag.value) {
                            view.setTypeface(resolveTypeface, 0);
                            break typefaceApplied;
                        }
                    }
                    // Otherwise the typeface goes through the view's updater.
                    if (view.d == null) {
                        view.d = new TypefaceUpdater(view, newTypeface -> AppCompatTextView.f(view, (Typeface)newTypeface));
                    }
                    final TypefaceUpdater typefaceUpdater = view.d;
                    typefaceUpdater.typeface = resolveTypeface;
                    typefaceUpdater.fallbackTypeface = resolveTypeface;
                    typefaceUpdater.callback.accept(resolveTypeface);
                }
                final int fontSizeSp = fromKey.fontSizeSp;
                view.setTextSize(2, (float)fontSizeSp);
                // The view's context goes in as the second context, so spToPx can take the view's
                // metrics in ratio mode.
                final int spToPx = this.spToPx(context, view.getContext(), fontSizeSp, fromKey.lineHeightSp);
                // The target is compared with the paint's recommended line spacing, and the
                // difference becomes extra spacing with multiplier 1. A 46 px target over 38 px of
                // natural spacing adds 8 px, and an equal value leaves spacing untouched. A
                // negative target throws IllegalArgumentException.
                if (spToPx >= 0) {
                    final int fontMetricsInt = view.getPaint().getFontMetricsInt(null);
                    if (spToPx != fontMetricsInt) {
                        view.setLineSpacing((float)(spToPx - fontMetricsInt), 1.0f);
                    }
                    return;
                }
                throw new IllegalArgumentException();
            }
        }
        final FontAttributesValue youTubeFontAttributesValue = (FontAttributesValue)typographyKey;
        // Legacy path: only fontWeight 2 counts as heavy. Size and line height come from the
        // tables above, and typeface routing repeats the token path.
        final boolean b4 = youTubeFontAttributesValue.fontWeight == 2;
        final int fontSize2 = getFontSize(typographyKey);
        final int fontRole2 = youTubeFontAttributesValue.fontRole;
        final Typeface resolveTypeface2 = this.resolveTypeface(context, fontRole2, null, b4);
        final FlagValues settings2 = this.settings;
        if (settings2.startOffset + 197 >= 0) {
            final boolean enabled3 = Flags.state.enabled;
        }
        final boolean enabled4 = Flags.state.enabled;
        final ConfigSource snapshot2 = settings2.snapshot;
        typefaceApplied: {
            if (snapshot2 != null) {
                ExperimentConfig experiments2 = snapshot2.getConfig().experimentConfig;
                if (experiments2 == null) {
                    experiments2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments2.getClass();
                final ExperimentFlag experimentFlag2 = (ExperimentFlag)experiments2.flags.get(45868171L);
                if (experimentFlag2 != null && experimentFlag2.valueCase == 1 && (Boolean)experimentFlag2.value) {
                    view.setTypeface(resolveTypeface2, 0);
                    break typefaceApplied;
                }
            }
            if (view.d == null) {
                view.d = new TypefaceUpdater(view, newTypeface -> AppCompatTextView.f(view, (Typeface)newTypeface));
            }
            final TypefaceUpdater typefaceUpdater2 = view.d;
            typefaceUpdater2.typeface = resolveTypeface2;
            typefaceUpdater2.fallbackTypeface = resolveTypeface2;
            typefaceUpdater2.callback.accept(resolveTypeface2);
        }
        view.setTextSize(2, (float)fontSize2);
        // getLineHeight gives 0 for roles 1 and 2 outside sizes 1 to 4, and that value still
        // passes the non-negative check.
        final int spToPx2 = this.spToPx(context, view.getContext(), fontSize2, getLineHeight(typographyKey));
        if (spToPx2 >= 0) {
            final int fontMetricsInt2 = view.getPaint().getFontMetricsInt(null);
            if (spToPx2 != fontMetricsInt2) {
                view.setLineSpacing((float)(spToPx2 - fontMetricsInt2), 1.0f);
            }
            return;
        }
        throw new IllegalArgumentException();
    }
    
    /**
     * Same steps as applyAppCompatStyle for a plain text view, except that the typeface always
     * goes straight to setTypeface with no direct-typeface flag check.
     */
    @Override
    public final void applyStyle(final TypographyKey typographyKey, final Context context, final YouTubeTextView youTubeTextView) {
        if (this.config.isFlag45756663()) {
            final TypographyTokenData fromKey = TypographyTokenResolver.tokenFor(typographyKey);
            if (fromKey != null) {
                youTubeTextView.setTypeface(this.resolveTypeface(context, ((FontAttributesValue)typographyKey).fontRole, fromKey, fromKey.isHeavy), 0);
                final int fontSizeSp = fromKey.fontSizeSp;
                youTubeTextView.setTextSize(2, (float)fontSizeSp);
                final int spToPx = this.spToPx(context, youTubeTextView.getContext(), fontSizeSp, fromKey.lineHeightSp);
                if (spToPx >= 0) {
                    final int fontMetricsInt = youTubeTextView.getPaint().getFontMetricsInt(null);
                    if (spToPx != fontMetricsInt) {
                        youTubeTextView.setLineSpacing((float)(spToPx - fontMetricsInt), 1.0f);
                    }
                    return;
                }
                throw new IllegalArgumentException();
            }
        }
        final FontAttributesValue youTubeFontAttributesValue = (FontAttributesValue)typographyKey;
        final boolean b = youTubeFontAttributesValue.fontWeight == 2;
        final int fontSize = getFontSize(typographyKey);
        youTubeTextView.setTypeface(this.resolveTypeface(context, youTubeFontAttributesValue.fontRole, null, b), 0);
        youTubeTextView.setTextSize(2, (float)fontSize);
        final int spToPx2 = this.spToPx(context, youTubeTextView.getContext(), fontSize, getLineHeight(typographyKey));
        if (spToPx2 >= 0) {
            final int fontMetricsInt2 = youTubeTextView.getPaint().getFontMetricsInt(null);
            if (spToPx2 != fontMetricsInt2) {
                youTubeTextView.setLineSpacing((float)(spToPx2 - fontMetricsInt2), 1.0f);
            }
        }
        else {
            throw new IllegalArgumentException();
        }
    }
    
    /**
     * Passes one config flag through unchanged.
     */
    @Override
    public final boolean isPrimaryEnabled() {
        return this.config.isFlag45400489();
    }
    
    /**
     * Passes a second config flag through unchanged.
     */
    @Override
    public final boolean isSecondaryEnabled() {
        return this.config.isFlag45417925();
    }
}
