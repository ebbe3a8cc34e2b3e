/*
 * Applies the wrapped modifier, which must be an ExtrasInjector, by copying its extras into the
 * builder's properties and setting its command payload.
 */
package unnamed;

import java.util.Map;

// Copies the injector's extras and command payload onto a conversion builder.
final class ConversionModifierBinder implements ConversionModifier {
  public ConversionModifier binding;

  public ConversionModifierBinder(ConversionModifier binding) {
    this.binding = binding;
  }

  @Override
  public final ConversionBuilder process(ConversionBuilder conversionBuilder) {
    ConversionModifier binding = this.binding;
    // A null binding returns the builder untouched; null extras are skipped, but the payload is
    // still set.
    if (binding != null) {
      ExtrasInjector injector = (ExtrasInjector) binding;
      Map extras = injector.extras;
      if (extras != null) {
        conversionBuilder.properties.putAll(extras.entrySet());
      }
      ElementsCommandMarker payload = injector.handler;
      conversionBuilder.setCommandPayload(payload);
    }
    return conversionBuilder;
  }
}
