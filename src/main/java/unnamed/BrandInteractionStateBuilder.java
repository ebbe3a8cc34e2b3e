package unnamed;

/**
 * Collects the brand interaction flags and renderer. bitField marks which of the five flags were
 * set (31 when all are); build() needs all five.
 */
public final class BrandInteractionStateBuilder extends BrandInteractionStateBuilderBase {
    public BrandInteractionRenderer renderer;
    public boolean hidden;
    public boolean enabled;
    public boolean annotationEnabled;
    public boolean appPromoEnabled;
    public boolean fullscreen;
    /** The active button state the fullscreen update writes (1); BrandInteractionState keeps none. */
    public int state;
    public int bitField;

    @Override
    public final BrandInteractionStateBase build() {
        if (this.bitField != 31) {
            throw new IllegalStateException("Missing required properties");
        }
        return new BrandInteractionState(this.hidden, this.enabled, this.annotationEnabled,
                this.appPromoEnabled, this.fullscreen, this.renderer);
    }
}
