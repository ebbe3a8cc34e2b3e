/*
 * Keeps a concurrent map from each render info to its index in the list controller. rebuild clears
 * the map and rescans every current item, skipping positions that have no render info.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

final class PositionMap {
    public final Map indexMap = new ConcurrentHashMap();

    final void rebuild(ListController binder) {
        this.indexMap.clear();
        for(int i = 0; i < ((ComponentRecyclerAdapter) binder.adapter).host.items.size(); ++i) {
            RenderInfo renderInfo = binder.getRenderInfoAt(i);
            if(renderInfo != null) {
                Integer position = Integer.valueOf(i);
                this.indexMap.put(renderInfo, position);
            }
        }

    }
}
