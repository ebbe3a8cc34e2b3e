package unnamed;

/** Describes the different variants of a Gradient's color scheme. */
public enum GradientVariant {
    /**
     * Keys for both the color and stop tables in VariantGradientDrawable. Every variant needs an
     * entry in each.
     */
    FULL,
    PRIMARY,
    SECONDARY;

    private GradientVariant() {}
}
