package unnamed;

/**
 * The re-engagement values of an ad overlay: the renderer and four flags; AdReEngagementState
 * holds them.
 */
public abstract class AdReEngagementStateBase {
    public abstract ImpressionLog getRenderer();

    public abstract boolean getEnabled();

    public abstract boolean getFullscreen();

    public abstract boolean getAnnotationEnabled();

    public abstract boolean getAppPromoEnabled();
}
