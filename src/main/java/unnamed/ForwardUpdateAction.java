/*
 * Walks the host's items upward from 0, stopping before the given count. Items in the start–end
 * window that are not measured at the host's current specs are relaid, and the others are removed.
 * Each step first checks, under the host's lock, that the item list still has the expected size,
 * and it returns once the size has changed. Items whose render info reports isRenderable are
 * skipped, and removal is posted to the host's handler when not on the main thread.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

final class ForwardUpdateAction implements UpdateAction {
  @Override
  public final void apply(int index, UpdateContext context) {
    for (int i = 0; i < index; i++) {
      int startIndex = context.start;
      int endIndex = context.end;
      int arrValue = context.expectedSize;
      ComponentHost host = context.host;
      boolean animationsEnabled = host.animationsEnabled;
      ItemSnapshot snapshot = null;
      RenderItem thisItem;
      int measureSpec;
      int measureSpec2;
      synchronized (host) {
        List tree = host.items;
        if (arrValue != tree.size()) {
          return;
        }
        thisItem = (RenderItem) tree.get(i);
        if (thisItem.getRenderInfo().isRenderable()) {
          continue;
        }
        measureSpec = host.getWidthSpec(thisItem);
        measureSpec2 = host.getHeightSpec(thisItem);
      }
      if (FeatureFlags.debugLevel > 0) {
        snapshot = new ItemSnapshot(host);
      }
      // Items below start stay only if they can preload, and items above end never stay. With
      // start 2 and end 5, item 6 is removed unless shouldPrefetch applies.
      if ((i >= startIndex || thisItem.getRenderInfo().canPreload()) && i <= endIndex) {
        if (!thisItem.isMeasured(measureSpec, measureSpec2)) {
          thisItem.relayout(host.componentContext, measureSpec, measureSpec2, snapshot, true);
        }
      } else if (FeatureFlags.debugLevel == 0 || !PrefetchHelper.shouldPrefetch(i, startIndex, endIndex, animationsEnabled, host.pendingRemovals)) {
        host.pendingRemovals.remove(i);
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
          ComponentHost.removeItem(thisItem, host.recycleHandler);
        } else {
          Runnable removeTask = new RemoveTask(host, thisItem);
          host.handler.post(removeTask);
        }
      }
    }
  }

  public ForwardUpdateAction() {}
}
