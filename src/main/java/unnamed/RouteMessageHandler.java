/*
 * Handles route messages on the main thread for a host that has session info. When the player is
 * idle and the network allows it, the handler subscribes once to the host's observable, filtered
 * by ShouldBufferPredicate and fed to RouteIdleStateConsumer. When the player is busy but casting
 * is enabled off cellular, it registers the host's network listener on the event bus once. In the
 * remaining cases it connects the first route whose id matches the session's media route id, and
 * without session info it does nothing.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

final class RouteMessageHandler implements Handler.Callback {

  final RouteHost host;

  public RouteMessageHandler(RouteHost host) {
    this.host = host;
  }

  @Override
  public boolean handleMessage(Message message) {

    Looper looper = Looper.myLooper();
   // Fails fast off the main thread, which the global router read further down also requires.
   if (looper != Looper.getMainLooper()) {
      throw new IllegalStateException("Not in application's main thread");
   }

    RouteHost host = this.host;
    SessionInfo sessionInfo = host.sessionInfo;
    if (sessionInfo != null) {
      boolean isIdle = host.player.isIdle();
      if (isIdle) {
        NetworkMonitor networkMonitor = host.networkMonitor;
        boolean networkMonitorSuspended = networkMonitor.isSuspended();

        // Proceeds unless the monitor is suspended while casting is disabled or the network is
        // cellular; in that case the code falls through to route matching.
        if (!networkMonitorSuspended ||
          (host.castingEnabled
           && !networkMonitor.isCellular())) {
          // The subscribed flag stops repeated messages from stacking subscriptions; the message
          // counts as handled either way.
          if (!host.subscribed) {
            baso logger = bate.a;
            DisposableBag disposables = host.disposables;
            Observable2 observable = host.observable;
            bvtc observableSource = new bvtc(observable);
            Scheduler3 individualScheduler = ErrorReporter6.j;
            ShouldBufferPredicate predicate = new ShouldBufferPredicate(host);
            bvrj buffer = new bvrj(observableSource, predicate);

            Scheduler3 scheduler = ErrorReporter6.j;

            Scheduler2 host_scheduler = host.scheduler;
            int bufferSize = Observable2.BUFFER_SIZE;
            // getClass() serves as a null check on the scheduler before it is wrapped.
            host_scheduler.getClass();
            bvnd.a(bufferSize, "bufferSize");
            Observable2 observable2 = new bvss(buffer, host_scheduler, bufferSize);

            Scheduler3 scheduler2 = ErrorReporter6.j;
            RouteIdleStateConsumer consumer = new RouteIdleStateConsumer(host);
            ValueConsumer consumer2 = bvnb.e;

            Action5 action5 = bvnb.c;
            bwhv observer = new bwhv(consumer, consumer2, action5);
            try {
              bvlt registry = ErrorReporter6.r;
              observable2.subscribeActual(observer);
            }
        catch (NullPointerException nullPointerException) {
          throw nullPointerException;
        }
        catch (Throwable th) {
          // Fatal errors propagate from throwIfFatal; others are reported, then rethrown wrapped
          // in a NullPointerException with the original as its cause.
          Exceptions.throwIfFatal(th);
          ErrorReporter6.onError(th);
          NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          nullPointerException2.initCause(th);
          throw nullPointerException2;
        }

          disposables.add(observer);

              // Set only after subscribing succeeds, so a thrown error leaves it false and a later
              // message tries again.
              host.subscribed = true;
            return true;
          }
          return true;
        }

      } else if (host.castingEnabled
                 && !host.networkMonitor.isCellular()) {
          if (!host.subscribed) {
            EventBus bus = host.bus;
            NetworkChangeListener listener = host.networkListener;
            listener.getClass();
            bus.register(listener, listener.getClass(), EventBus.defaultKey);
          }
        host.subscribed = true;
        return true;
      }
      List list = new ArrayList();

      MediaRouter.RouteInfo routeInfo = null;
      // Code 2 carries one route from RouteCallback; other codes, or a null route, scan every
      // route the global router holds.
      if (message.what == 2) {
        routeInfo = (MediaRouter.RouteInfo) message.obj;
      }
      boolean added = false;
      if (routeInfo == null) {
        Looper mainLooper = Looper.myLooper();
        if (mainLooper != Looper.getMainLooper()) {
          throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        dzt globalRouter = ecc.a;
        if (globalRouter == null) {
          throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        list.addAll(globalRouter.i);
      } else {
        list.add(routeInfo);
      }
      int count = list.size();
      // Stops at the first match; with no match nothing is connected and the message is still
      // reported as handled.
      for (int i = 0; i < count; ++i) {
        MediaRouter.RouteInfo nextRoute = (MediaRouter.RouteInfo) list.get(i);
        added = CastRouteFilter.matches(nextRoute.getId(), sessionInfo.mediaRouteId);
        if (added) {
          host.connectRoute(nextRoute);
          break;
        }
      }
    }
    return true;
  }
}
