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
  public final ConversionBuilder inject(ConversionBuilder builder) {
    // Null extras are skipped, and the marker is then still set.
    Map map = this.extras;
    if (map != null) {
      builder.entries.addAll(map.entrySet());
    }
    // The builder must be a ConfigurableTarget or the cast throws; a null handler is stored as is.
    ElementsCommandMarker handler = this.handler;
    ((ConfigurableTarget) builder).marker = handler;
    return builder;
  }
}
