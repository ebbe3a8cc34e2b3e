package unnamed;

import j$.util.DesugarCollections;

import java.util.Map;

/** A map that maps element qnames to ElementHandlers. */
public final class ElementHandlerMap {
  final Map map;

  public ElementHandlerMap(Map map) {
    // Read-only view: writes throw, but changes to the passed map still show through.
    this.map = DesugarCollections.unmodifiableMap(map);
  }
}
