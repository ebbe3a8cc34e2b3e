/*
 * Adds a ShimmerEffectDecorator to the binder for each enabled ShimmerEffectConfig it receives.
 * bind and unbind throw a NullPointerException when called.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.facebook.litho.ComponentContext;

public final class ShimmerEffectRenderer implements FeedbackRenderer {

  public ShimmerEffectRenderer() {}

  @Override
  public GeneratedExtension getRenderSpec() {
    return ShimmerEffectConfig.extension;
  }

  @Override
  public void bind(ComponentContext renderContext, ConversionContext conversionContext, String name, HasOptions options, Object payload, ElementsBinder2 binder, ConversionModifier modifier) {
    throw null;
  }

  @Override
  public void attachListeners(ComponentContext renderContext, ConversionContext conversionContext, Object payload, ElementsBinder2 binder) {
    ShimmerEffectConfig config = (ShimmerEffectConfig) payload;
    // A disabled config adds no decorator, so no shimmer plays.
    if(config.enabled) {
      binder.addDecorator(new ShimmerEffectDecorator(config));
    }
  }

  @Override
  public void unbind(ElementsBinder2 binder) {
    throw null;
  }

  /**
   * Ignores its int argument and acts like the no-argument constructor.
   */
  public ShimmerEffectRenderer(int unused) {}
}
