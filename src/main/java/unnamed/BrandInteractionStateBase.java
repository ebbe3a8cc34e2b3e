package unnamed;

/**
 * The brand interaction values of an ad overlay: the five flags and the renderer;
 * BrandInteractionState holds them.
 */
public abstract class BrandInteractionStateBase {
    public abstract boolean isHidden();

    public abstract boolean getEnabled();

    public abstract boolean getAnnotationEnabled();

    public abstract boolean getAppPromoEnabled();

    public abstract boolean getFullscreen();

    public abstract BrandInteractionRenderer getRenderer();

    public abstract void release();

    /** A fresh builder for a brand interaction state. */
    public static BrandInteractionStateBuilderBase builder() {
        return new BrandInteractionStateBuilder();
    }
}
