package unnamed;

/**
 * Collects the re-engagement renderer and flags. bitField marks which of the four flags were set
 * (15 when all are); build() needs all four.
 */
public final class AdReEngagementStateBuilder {
    public ImpressionLog renderer;
    public boolean enabled;
    public boolean fullscreen;
    public boolean annotationEnabled;
    public boolean appPromoEnabled;
    public int bitField;

    public final AdReEngagementStateBase build() {
        if (this.bitField != 15) {
            throw new IllegalStateException("Missing required properties");
        }
        return new AdReEngagementState(this.renderer, this.enabled, this.fullscreen,
                this.annotationEnabled, this.appPromoEnabled);
    }
}
