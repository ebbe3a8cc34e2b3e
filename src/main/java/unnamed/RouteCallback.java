/*
 * Media router callback that, while the host's state is 1, posts the affected route to the host's
 * handler; in other states the event is ignored.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.os.Handler;
import android.os.Message;

final class RouteCallback extends ebt {

  final RouteHost host;

  public RouteCallback(RouteHost host) {
    this.host = host;
  }

  @Override
  public final void a(MediaRouter router, MediaRouter.RouteInfo route) {
    if (this.host.state == 1) {
      Handler handler = this.host.handler;

      // Code 2 makes RouteMessageHandler try only this route instead of every route.
      Message message = handler.obtainMessage(2, route);
      handler.sendMessage(message);
    }
  }
}
