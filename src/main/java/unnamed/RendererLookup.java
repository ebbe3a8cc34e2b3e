/*
 * Looks up a SegmentMessage by String key in the owning CommandSession2's renderers map, read at
 * each call so later additions show; absent keys give null.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class RendererLookup implements Function {
  public final CommandSession2 owner_;
  
  public RendererLookup(final CommandSession2 owner_) {
    this.owner_ = owner_;
  }
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }
  @Override
  public final Object apply(final Object key) {
    return (SegmentMessage) this.owner_.renderers.get((String) key);
  }
  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
