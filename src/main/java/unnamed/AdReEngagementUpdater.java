/*
 * Creates and updates the re-engagement state of an AdStateImpl. setReEngagement stores a fresh
 * state for a renderer. updateReEngagement later rebuilds that state only when the display mode
 * crosses into or out of fullscreen, and reports whether it did.
 */
package unnamed;

public final class AdReEngagementUpdater {
  public static void setReEngagement(AdState adState, AdDisplayMode displayMode, ImpressionLog renderer, boolean annotationEnabled, boolean appPromoEnabled) {
    // A null renderer leaves any existing re-engagement state in place.
    if (renderer != null) {
      AdReEngagementStateBuilder builder = new AdReEngagementStateBuilder();
      if (ImpressionLog.DEFAULT_INSTANCE == null) {
        throw new NullPointerException("Null renderer");
      }
      builder.renderer = renderer;
      builder.enabled = true;
      builder.annotationEnabled = annotationEnabled;
      builder.appPromoEnabled = appPromoEnabled;
      builder.fullscreen = displayMode == AdDisplayMode.FULLSCREEN;
      builder.bitField = 15;
      AdReEngagementStateBase reEngagementState = builder.build();
      ((AdStateImpl) adState).adReEngagementState = reEngagementState;
    }
  }
  
  /**
   * Returns true only when the stored fullscreen flag differs from the one derived from
   * displayMode. In that case every other field is copied from the current state. Throws if
   * setReEngagement never stored a state.
   */
  public static boolean updateReEngagement(AdState adState, AdDisplayMode displayMode) {
    AdStateImpl adStateImpl = (AdStateImpl) adState;
    AdReEngagementStateBase currentState = adStateImpl.adReEngagementState;
    if (currentState == null) {
      throw new IllegalStateException("Property \"adReEngagementState\" has not been set");
    }
    AdDisplayMode fullscreenMode = AdDisplayMode.FULLSCREEN;
    // Starts as true and is cleared only when the fullscreen flag already matches.
    boolean changed = true;
    boolean fullscreen;
    if (displayMode == fullscreenMode) {
      fullscreen = true;
    } else {
      fullscreen = false;
    }
    AdReEngagementState concreteState = (AdReEngagementState) currentState;
    if (concreteState.fullscreen != fullscreen) {
      AdReEngagementStateBuilder builder = new AdReEngagementStateBuilder();
      ImpressionLog defaultRenderer = ImpressionLog.DEFAULT_INSTANCE;
      if (defaultRenderer == null) {
        throw new NullPointerException("Null renderer");
      }
      builder.renderer = defaultRenderer;
      builder.enabled = false;
      builder.annotationEnabled = false;
      builder.appPromoEnabled = false;
      // These copies overwrite the default values written just above, so the rebuilt state keeps
      // the renderer and flags of the current one.
      builder.renderer = concreteState.renderer;
      builder.enabled = concreteState.enabled;
      builder.annotationEnabled = concreteState.annotationEnabled;
      builder.appPromoEnabled = concreteState.appPromoEnabled;
      builder.fullscreen = fullscreen;
      builder.bitField = 15;
      adStateImpl.adReEngagementState = builder.build();
    } else {
      changed = false;
    }
    return changed;
  }
}
