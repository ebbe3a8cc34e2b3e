/*
 * Handles a finished container load on the helper's executor. When the status check passes, it
 * activates the container, marks the helper initialized and pushes every queued event map into the
 * data layer. Otherwise it logs the status as an error.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class ContainerLoadedRunnable implements Runnable {
  final ContainerResult result;
  final ContainerCallback callback;

  public ContainerLoadedRunnable(ContainerCallback callback, ContainerResult result) {
    this.result = result;
    this.callback = callback;
  }

  @Override
  public final void run() {
    ContainerResult container = this.result;
    Status status = container.status;
    // A status.f of zero or below takes the activate-and-drain path; any positive value falls
    // through to the error log.
    if (status.f <= 0) {
      container.activate();
      ContainerCallback containerCallback = this.callback;
      // The drain blocks on readyLatch, so a call from the main thread is refused with
      // IllegalStateException.
      if (Looper.myLooper()
          == Looper.getMainLooper()) {
        throw new IllegalStateException("In application's main thread");
      }
      TagManagerHelper tagManagerHelper = containerCallback.helper;
      TagDataLayer tagManagerDataLayer = tagManagerHelper.containerHolder.dataLayer;
      List list = tagManagerHelper.pendingEvents;
      // The list's lock is held for the whole drain, and the list is cleared only after each entry
      // has been pushed.
      synchronized (list) {
        tagManagerHelper.initialized = true;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
          Map map = (Map) iterator.next();
          try {
            tagManagerDataLayer.readyLatch.await();
          } catch (InterruptedException e) {
            Log.w(
                "GoogleTagManager",
                "DataLayer.push: unexpected InterruptedException"
            );
          }
          tagManagerDataLayer.push(map);
        }
        tagManagerHelper.pendingEvents.clear();
      }
      return;
    }
    ((basz) ((basz) TagManagerHelper.logger.atSevere())
        .withSourceLocation(
            "com/google/android/apps/youtube/unplugged/tagmanager/UnpluggedTagManagerHelper$1$1",
            "run",
            79,
            "UnpluggedTagManagerHelper.java"
        )).log("Error loading container, status=%s", status);
  }
}
