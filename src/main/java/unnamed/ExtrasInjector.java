/*
 * Modifies a ConversionBuilder by copying the extras map's entries into its properties and setting
 * the handler as command payload, then returns the same builder.
 */
package unnamed;

import java.util.Map;

public final class ExtrasInjector implements ConversionModifier {
  public final Map extras;
  public final ElementsCommandMarker handler;

  public ExtrasInjector(Map extras, ElementsCommandMarker handler) {
    this.extras = extras;
    this.handler = handler;
  }

  @Override
  public final ConversionBuilder process(ConversionBuilder builder) {
    Map map = this.extras;
    // A null extras map skips the copy and leaves existing properties unchanged.
    if (map != null) {
      builder.properties.putAll(map.entrySet());
    }
    // A null handler is stored as is.
    ElementsCommandMarker handler = this.handler;
    builder.setCommandPayload(handler);
    return builder;
  }
}
