/*
 * Immutable value for the brand-interaction overlay: five flags and a renderer. equals compares
 * against any BrandInteractionStateBase, and hashCode chains in the same field order as toString.
 * There is no active-button field, so toString always prints activeButton=NONE and hashCode mixes
 * in the fixed value 1 at that position. Once all five flags match, equals calls release on the
 * other object before comparing renderers; this class's release is empty.
 */
package unnamed;

public final class BrandInteractionState extends BrandInteractionStateBase {
    public final BrandInteractionRenderer renderer;
    public final boolean hidden;
    public final boolean enabled;
    public final boolean annotationEnabled;
    public final boolean appPromoEnabled;
    public final boolean fullscreen;

    /**
     * The renderer is the last constructor argument but the first field declared; callers pass the
     * five flags first.
     */
    public BrandInteractionState(boolean hidden, boolean enabled, boolean annotationEnabled, boolean appPromoEnabled, boolean fullscreen, BrandInteractionRenderer renderer) {
        this.hidden = hidden;
        this.enabled = enabled;
        this.annotationEnabled = annotationEnabled;
        this.appPromoEnabled = appPromoEnabled;
        this.fullscreen = fullscreen;
        this.renderer = renderer;
    }

    @Override
    public final String toString() {
        String renderer = this.renderer.toString();
        return "BrandInteractionState{hidden=" + this.hidden + ", enabled=" + this.enabled + ", annotationEnabled=" + this.annotationEnabled + ", appPromoEnabled=" + this.appPromoEnabled + ", fullscreen=" + this.fullscreen + ", activeButton=NONE" + ", renderer=" + renderer + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BrandInteractionStateBase) {
            BrandInteractionStateBase that = (BrandInteractionStateBase) o;
            if (this.hidden == that.isHidden() && this.enabled == that.getEnabled() && this.annotationEnabled == that.getAnnotationEnabled() && this.appPromoEnabled == that.getAppPromoEnabled() && this.fullscreen == that.getFullscreen()) {
                // release runs as soon as the flags match, even when the renderers then turn out
                // unequal and false is returned.
                that.release();
                return this.renderer.equals(that.getRenderer());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int rendererHash = this.renderer.hashCode();
        int hiddenHash = true != this.hidden ? 1237 : 1231;
        int enabledHash = true != this.enabled ? 1237 : 1231;
        int annotationHash = true != this.annotationEnabled ? 1237 : 1231;
        int appPromoHash = true != this.appPromoEnabled ? 1237 : 1231;
        // Each flag hashes as 1231 for true and 1237 for false, the Boolean.hashCode values.
        int fullscreenHash = true == this.fullscreen ? 1231 : 1237;
        int activeButtonHash = 1;
        // Chain order is hidden, enabled, annotation, app promo, fullscreen, active button,
        // renderer. For example, hidden false starts at 1237 ^ 1000003 = 1001110 before the
        // multiply-and-XOR steps continue.
        return ((((((hiddenHash ^ 1000003) * 1000003 ^ enabledHash) * 1000003 ^ annotationHash) * 1000003 ^ appPromoHash) * 1000003 ^ fullscreenHash) * 1000003 ^ activeButtonHash) * 1000003 ^ rendererHash;
    }

    @Override
    public final BrandInteractionRenderer getRenderer() {
        return this.renderer;
    }

    @Override
    public final boolean getAnnotationEnabled() {
        return this.annotationEnabled;
    }

    @Override
    public final boolean getAppPromoEnabled() {
        return this.appPromoEnabled;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean getFullscreen() {
        return this.fullscreen;
    }

    @Override
    public final boolean isHidden() {
        return this.hidden;
    }

    /**
     * Empty, so the call made from another BrandInteractionState's equals has no effect here.
     */
    @Override
    public final void release() {
    }
}
