/*
 * Hands out view types per view factory, so every render info with the same factory shares one
 * type. Types are numbered upward from just after the proxy type. The factories map leads from a
 * type back to its factory, which the adapter reads to create views, and viewTypes leads from a
 * factory to its type.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public final class ViewTypeRegistry {
  private final boolean customViewTypes;
  final SparseArray<ComponentFactory> factories;
  final Map viewTypes;
  public final int proxyViewType;
  private int nextViewType;

  public ViewTypeRegistry(int proxyViewType) {
    this.factories = new SparseArray<>();
    this.viewTypes = new HashMap();
    // A nonzero proxy type turns on custom view types. In that mode, assignViewType throws for any
    // renderable info not named AdapterProxyRenderInfo. With proxy type 0, the first new factory
    // gets type 1 and the next gets 2.
    this.customViewTypes = proxyViewType != 0;
    this.nextViewType = proxyViewType + 1;
    this.proxyViewType = proxyViewType;
  }

  public final void assignViewType(RenderInfo renderInfo) {
    // Infos whose isRenderable is false, and infos named AdapterProxyRenderInfo, are left
    // untouched.
    if (!(renderInfo.isRenderable())) {
      return;
    }
    RenderInfo defaultRenderInfo = AdapterDelegate.DEFAULT_RENDER_INFO;
    if (!"AdapterProxyRenderInfo".equals(renderInfo.getRenderName())) {
      if (!this.customViewTypes) {
        renderInfo.logDebug();
        ComponentFactory viewFact = renderInfo.getViewFactory();
        int viewType;

        // A factory seen before reuses its type. A new factory takes nextViewType and is entered
        // in both maps.
        if (this.viewTypes.containsKey(viewFact)) {
          viewType = (Integer) this.viewTypes.get(viewFact);
        } else {
            renderInfo.logDebug();
            viewType = this.nextViewType++;
            this.factories.put(viewType, viewFact);
            this.viewTypes.put(viewFact, viewType);
        }
          renderInfo.logDebug();
          renderInfo.setViewType(viewType);
      } else {
          renderInfo.logDebug();
      throw new IllegalStateException("If you enable custom viewTypes, you must provide a customViewType in ViewRenderInfo.");
      }
    }
  }
}
