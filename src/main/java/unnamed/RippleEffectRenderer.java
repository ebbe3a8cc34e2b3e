/*
 * Adds a RippleEffectDecorator to the binder for each enabled ripple config it receives. bind and
 * unbind throw a NullPointerException when called.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.facebook.litho.ComponentContext;

public final class RippleEffectRenderer implements FeedbackRenderer {

  public RippleEffectRenderer() {}

  @Override
  public GeneratedExtension getRenderSpec() {
    return RippleEffectConfig.extension;
  }

  @Override
  public void bind(ComponentContext renderContext, ConversionContext conversionContext, String name, HasOptions options, Object payload, ElementsBinder2 binder, ConversionModifier modifier) {
    throw null;
  }

  @Override
  public void attachListeners(ComponentContext renderContext, ConversionContext conversionContext, Object payload, ElementsBinder2 binder) {
    RippleEffectConfig config = (RippleEffectConfig) payload;
    // A disabled config adds no decorator, so the view is left undecorated.
    if(config.enabled) {
      binder.addDecorator(new RippleEffectDecorator(config));
    }
  }

  @Override
  public void unbind(ElementsBinder2 binder) {
    throw null;
  }

  /**
   * The int argument is ignored; this constructor behaves like the no-argument one.
   */
  public RippleEffectRenderer(int unused) {}
}
