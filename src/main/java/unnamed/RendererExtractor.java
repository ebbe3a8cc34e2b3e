/*
 * Guava function mapping a LensItemBase to its renderer; LensItemTracker uses it to list
 * renderers.
 */
package unnamed;

import com.google.common.base.Function;

public final class RendererExtractor implements Function {
  @Override
  public final Object apply(Object sourceItem) {
      final LensItemBase item = (LensItemBase) sourceItem;
    return item.getRenderer();
  }
}
