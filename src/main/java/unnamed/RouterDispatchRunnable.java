/*
 * Gets the MediaRouter for the holder's context on first use and caches it in holder.router, then
 * registers the controller with it. RouterSessionCallback posts it to the main looper when a
 * background event arrives off the main thread.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

public final class RouterDispatchRunnable implements Runnable {
  public final RouterController controller;

  public RouterDispatchRunnable(RouterController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {

    RouterController controller = this.controller;
    ContextMediaRouterHolder holder = controller.holder;
    if (holder.router == null) {
      holder.router = MediaRouter.getInstance(holder.context);
    }
    MediaRouter router = holder.router;
    if (router != null) {
      router.addController(controller);
    }

  }
}
