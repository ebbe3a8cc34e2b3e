/*
 * Immutable value for the re-engagement overlay: a renderer of type ImpressionLog and four flags.
 * equals compares against any AdReEngagementStateBase through its getters, and hashCode chains
 * over the same fields in the same order.
 */
package unnamed;

public final class AdReEngagementState extends AdReEngagementStateBase {
    public final ImpressionLog renderer;
    public final boolean enabled;
    public final boolean fullscreen;
    public final boolean annotationEnabled;
    public final boolean appPromoEnabled;

    public AdReEngagementState(ImpressionLog renderer, boolean enabled, boolean fullscreen, boolean annotationEnabled, boolean appPromoEnabled) {
        this.renderer = renderer;
        this.enabled = enabled;
        this.fullscreen = fullscreen;
        this.annotationEnabled = annotationEnabled;
        this.appPromoEnabled = appPromoEnabled;
    }

    @Override
    public final ImpressionLog getRenderer() {
        return renderer;
    }

    @Override
    public final boolean getAnnotationEnabled() {
        return annotationEnabled;
    }

    @Override
    public final boolean getAppPromoEnabled() {
        return appPromoEnabled;
    }

    @Override
    public final boolean getEnabled() {
        return enabled;
    }

    @Override
    public final boolean getFullscreen() {
        return fullscreen;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof AdReEngagementStateBase) {
            AdReEngagementStateBase that = (AdReEngagementStateBase) other;
            return renderer.equals(that.getRenderer()) && enabled == that.getEnabled() && fullscreen == that.getFullscreen() && annotationEnabled == that.getAnnotationEnabled() && appPromoEnabled == that.getAppPromoEnabled();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003 in hex, so this follows the same pattern as the other states: the
        // renderer hash XOR 1000003, then multiply by 1000003 and XOR in each flag's 1231 (true)
        // or 1237 (false).
        return ((((renderer.hashCode() ^ 0xF4243) * 1000003 ^ (true != enabled ? 1237 : 1231)) * 1000003 ^ (true != fullscreen ? 1237 : 1231)) * 1000003 ^ (true != annotationEnabled ? 1237 : 1231)) * 1000003 ^ (true == appPromoEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The argument array calls renderer.toString() before formatting, so a null renderer
        // throws NullPointerException; each flag prints via %s as true or false.
        return String.format("AdReEngagementState{renderer=%s, enabled=%s, fullscreen=%s, annotationEnabled=%s, appPromoEnabled=%s}", new Object[] { renderer.toString(), Boolean.valueOf(enabled), Boolean.valueOf(fullscreen), Boolean.valueOf(annotationEnabled), Boolean.valueOf(appPromoEnabled) });
    }
}
