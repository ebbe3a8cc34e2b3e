/*
 * Declares thirteen abstract accessors and holds no state, so a subclass supplies every value;
 * four of them return ActionSource2, and getBackdrop returns a raw ImmutableMap.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

abstract class ContainerSpecBase {
  public ContainerSpecBase() {}

  public abstract FeatureFlags3 getStyle();
  public abstract ActionHandler2 getLayout();
  public abstract ImmutableMap getBackdrop();
  public abstract FontLoader2 getBorder();
  public abstract EventSource2 getMargin();
  /**
   * isVisible is the only accessor returning a primitive.
   */
  public abstract boolean isVisible();
  public abstract ConversionContext getTheme();
  public abstract DefaultOptionsHolder2 getSize();
  public abstract ErrorLogger7 getPadding();
  public abstract ActionSource2 getShadow();
  public abstract ActionSource2 getOverlay();
  public abstract ActionSource2 getAlignment();
  public abstract ActionSource2 getTransform();
}
