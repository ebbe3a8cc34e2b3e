package unnamed;

/**
 * The disclosure banner value of an ad overlay: its renderer; AdDisclosureBannerState holds it.
 */
public abstract class AdDisclosureBannerStateBase {
    public abstract AdDisclosureBannerRenderer getRenderer();
}
