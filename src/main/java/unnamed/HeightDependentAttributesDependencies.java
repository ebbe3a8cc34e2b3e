/*
 * Immutable value object carrying a typography styler, an Optional, a DevicePickerSettings and a
 * boolean flag, all exposed through the HeightDependentAttributes accessors. The constructor
 * guarantees that the three object references are non-null, so toString, equals and hashCode call
 * methods on them without null checks.
 */
package unnamed;

import j$.util.Optional;

public final class HeightDependentAttributesDependencies extends HeightDependentAttributes {
    public final TypographyStyler typographyStyleResolver;
    public final Optional gradientDrawable;
    public final DevicePickerSettings experimentStateHelper;
    public final boolean shouldRoundButtonBackground;

    /**
     * Any null object argument throws NullPointerException with a message naming its field. The
     * names are the same labels that toString prints.
     */
    public HeightDependentAttributesDependencies(TypographyStyler typographyStyleResolver, Optional optionalGradientDrawable, DevicePickerSettings experimentStateHelper, boolean shouldRoundButtonBackground) {
        if (typographyStyleResolver == null) {
            throw new NullPointerException("Null youTubeTypographyStyleResolver");
        }
        this.typographyStyleResolver = typographyStyleResolver;
        if (optionalGradientDrawable == null) {
            throw new NullPointerException("Null optionalGradientDrawable");
        }
        this.gradientDrawable = optionalGradientDrawable;
        if (experimentStateHelper == null) {
            throw new NullPointerException("Null experimentStateHelper");
        }
        this.experimentStateHelper = experimentStateHelper;
        this.shouldRoundButtonBackground = shouldRoundButtonBackground;
    }

    /**
     * Accessor names differ from the fields: config() returns experimentStateHelper,
     * optionalFontProvider() returns gradientDrawable, and isFontOverrideEnabled() returns
     * shouldRoundButtonBackground.
     */
    @Override
    public final DevicePickerSettings config() {
        return experimentStateHelper;
    }

    @Override
    public final TypographyStyler styler() {
        return typographyStyleResolver;
    }

    @Override
    public final Optional optionalFontProvider() {
        return gradientDrawable;
    }

    @Override
    public final boolean isFontOverrideEnabled() {
        return shouldRoundButtonBackground;
    }

    @Override
    public final String toString() {
        return "HeightDependentAttributesDependencies{youTubeTypographyStyleResolver=" + typographyStyleResolver.toString() + ", optionalGradientDrawable=" + gradientDrawable.toString() + ", experimentStateHelper=" + experimentStateHelper.toString() + ", shouldRoundButtonBackground=" + shouldRoundButtonBackground + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            equal = true;
        } else {
            boolean same;
            // The other side is read through the abstract accessors, so any
            // HeightDependentAttributes subclass with equal values counts as equal. The checks
            // short-circuit on the first mismatch, in field order.
            if (obj instanceof HeightDependentAttributes) {
                HeightDependentAttributes other = (HeightDependentAttributes)obj;
                if (typographyStyleResolver.equals(other.styler()) && gradientDrawable.equals(other.optionalFontProvider()) && experimentStateHelper.equals(other.config()) && shouldRoundButtonBackground == other.isFontOverrideEnabled()) {
                    same = true;
                } else {
                    same = false;
                }
            } else {
                same = false;
            }
            equal = same;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The boolean contributes 1231 when true and 1237 when false, the same values
        // Boolean.hashCode gives. The other fields go through the same 1000003 multiply-and-xor
        // chain in constructor order.
        return (((typographyStyleResolver.hashCode() ^ 1000003) * 1000003 ^ gradientDrawable.hashCode()) * 1000003 ^ experimentStateHelper.hashCode()) * 1000003 ^ (true != shouldRoundButtonBackground ? 1237 : 1231);
    }
}
