/*
 * Walks the host's items from the last index down to zero, relaying out unmeasured items inside
 * the start–end window and removing the items outside it. Before each item it checks, under the
 * host's lock, that the item list still has the expected size, and it ends the whole walk once the
 * size differs. Items whose render info reports isRenderable are skipped. Removal runs at once on
 * the main thread and is posted to the host's handler from any other thread.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

final class BackwardUpdateAction implements UpdateAction {
  @Override
  public final void apply(int itemCount, UpdateContext context) {
    for (int index = itemCount - 1; index >= 0; index--) {
      int startIndex = context.start;
      int endIndex = context.end;
      int comparisonVal = context.expectedSize;
      ComponentHost host = context.host;
      boolean animationsEnabled = host.animationsEnabled;
      ItemSnapshot snapshot = null;
      RenderItem thisItem;
      int measureSpec;
      int measureSpec2;
      synchronized (host) {
        List tree = host.items;
        if (comparisonVal != tree.size()) {
          return;
        }
        thisItem = (RenderItem) tree.get(index);
        if (thisItem.getRenderInfo().isRenderable()) {
          continue;
        }
        measureSpec = host.getWidthSpec(thisItem);
        measureSpec2 = host.getHeightSpec(thisItem);
      }
      if (FeatureFlags.debugLevel > 0) {
        snapshot = new ItemSnapshot(host);
      }
      // An index below start still counts as inside when its item can preload, but an index above
      // end never does. With start 3 and end 7, index 2 is relaid only if it can preload, and
      // index 8 goes to the removal branch.
      if ((index >= startIndex || thisItem.getRenderInfo().canPreload()) && index<=endIndex) {
        if (!thisItem.isMeasured(measureSpec, measureSpec2)) {
          thisItem.relayout(host.componentContext, measureSpec, measureSpec2, snapshot, true);
        }
      } else if (FeatureFlags.debugLevel == 0 || !PrefetchHelper.shouldPrefetch(index, startIndex, endIndex, animationsEnabled, host.pendingRemovals)) {
        // With debugLevel 0 every out-of-window item gets here. Otherwise shouldPrefetch keeps
        // pending-removal items near the window.
        host.pendingRemovals.remove(index);
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
          ComponentHost.removeItem(thisItem,host.recycleHandler);
        } else {
          Runnable removeTask = new RemoveTask(host, thisItem);
          host.handler.post(removeTask);
        }
      }
    }
  }

  public BackwardUpdateAction() {}
}
