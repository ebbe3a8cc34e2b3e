/*
 * Creates and updates the brand-interaction state of an AdStateImpl. setBrandInteraction stores a
 * fresh state whose enabled and hidden flags depend on whether a renderer is given.
 * updateBrandInteraction rebuilds the state only when the fullscreen flag changes and reports
 * whether it did.
 */
package unnamed;

public final class BrandInteractionUpdater {
  /**
   * A null renderer still stores a state: the renderer is left unset, enabled is false and hidden
   * is true. A non-null renderer gives the reverse flags.
   */
  public static void setBrandInteraction(AdState adState, AdDisplayMode displayMode, BrandInteractionRenderer renderer, boolean annotationEnabled, boolean appPromoEnabled) {
    BrandInteractionStateBuilderBase builder = BrandInteractionStateBase.builder();
    boolean defaultFullscreen = false;
    boolean hasRenderer;
    if (renderer != null) {
      hasRenderer = true;
    } else {
      hasRenderer = false;
    }
    if (hasRenderer) {
      ((BrandInteractionStateBuilder) builder).renderer = renderer;
    }
    BrandInteractionStateBuilder concreteBuilder = (BrandInteractionStateBuilder) builder;
    concreteBuilder.annotationEnabled = annotationEnabled;
    concreteBuilder.appPromoEnabled = appPromoEnabled;
    concreteBuilder.fullscreen = displayMode == AdDisplayMode.FULLSCREEN ? true : defaultFullscreen;
    concreteBuilder.enabled = hasRenderer;
    concreteBuilder.hidden = !hasRenderer;
    concreteBuilder.bitField = 31;
    BrandInteractionStateBase brandInteractionState = builder.build();
    ((AdStateImpl) adState).brandInteractionState = brandInteractionState;
  }
  
  /**
   * Returns true only when the fullscreen flag derived from displayMode differs from the stored
   * one. Throws if no state was stored.
   */
  public static boolean updateBrandInteraction(AdState adState, AdDisplayMode displayMode) {
    AdStateImpl adStateImpl = (AdStateImpl) adState;
    BrandInteractionStateBase currentState = adStateImpl.brandInteractionState;
    if (currentState == null) {
      throw new IllegalStateException("Property \"brandInteractionState\" has not been set");
    }
    AdDisplayMode fullscreenMode = AdDisplayMode.FULLSCREEN;
    boolean changed = false;
    boolean fullscreen;
    if (displayMode == fullscreenMode) {
      fullscreen = true;
    } else {
      fullscreen = false;
    }
    BrandInteractionState concreteState = (BrandInteractionState) currentState;
    if (concreteState.fullscreen != fullscreen) {
      boolean hidden = concreteState.hidden;
      BrandInteractionStateBuilderBase builder = BrandInteractionStateBase.builder();
      BrandInteractionStateBuilder concreteBuilder = (BrandInteractionStateBuilder) builder;
      concreteBuilder.hidden = hidden;
      concreteBuilder.enabled = concreteState.enabled;
      concreteBuilder.annotationEnabled = concreteState.annotationEnabled;
      concreteBuilder.appPromoEnabled = concreteState.appPromoEnabled;
      // The rebuilt state copies every flag and the renderer from the current state, but always
      // sets state to 1 and takes the new fullscreen value.
      concreteBuilder.state = 1;
      concreteBuilder.renderer = concreteState.renderer;
      concreteBuilder.fullscreen = fullscreen;
      concreteBuilder.bitField = 31;
      adStateImpl.brandInteractionState = builder.build();
      changed = true;
    }
    return changed;
  }
}
