/*
 * Wraps a single disclosure-banner renderer as a value object whose equality, hash and string all
 * come from that renderer alone, and it accepts any AdDisclosureBannerStateBase through
 * getRenderer.
 */
package unnamed;

public final class AdDisclosureBannerState extends AdDisclosureBannerStateBase {
    public final AdDisclosureBannerRenderer renderer;

    public AdDisclosureBannerState(AdDisclosureBannerRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final AdDisclosureBannerRenderer getRenderer() {
        return this.renderer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AdDisclosureBannerStateBase) {
            return this.renderer.equals(((AdDisclosureBannerStateBase) obj).getRenderer());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The renderer's hash XOR 1000003; AdOverlayState.hashCode computes this same value
        // inline, so the two must change together.
        return this.renderer.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "AdDisclosureBannerState{renderer=" + this.renderer.toString() + "}";
    }
}
