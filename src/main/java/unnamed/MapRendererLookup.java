/*
 * Looks up a SegmentMessage by String key in the map given at construction, returning null for an
 * absent key; a non-String key throws ClassCastException. andThen and compose delegate to
 * desugared defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

public final class MapRendererLookup implements Function {
  public final Map rendererMap;
  
  public MapRendererLookup(final Map rendererMap) {
    this.rendererMap = rendererMap;
  }
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }
  @Override
  public final Object apply(final Object key) {
    return (SegmentMessage) this.rendererMap.get((String) key);
  }
  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
