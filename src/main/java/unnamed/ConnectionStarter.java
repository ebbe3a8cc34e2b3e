/*
 * Starts polling on an InterstitialController: if it has a PollingSource and no stored
 * subscription, the source is started, its observable buffered onto MainThreadSchedulerHolder.a,
 * subscribed with a CallbackObserver feeding a VisibilityUpdater, and the observer kept in
 * responseCache before the source is finished. setPolling(true) follows whenever nothing has
 * thrown. ConnectionStopper undoes this and treats a non-null responseCache as the sign of an
 * active subscription.
 */
package unnamed;

public final class ConnectionStarter implements Runnable {
   public final InterstitialController connection;

   public ConnectionStarter(InterstitialController connection) {
      this.connection = connection;
   }

      @Override
      public final void run() {
        InterstitialController controller = this.connection;

        PollingSource source = controller.errorReporter;
        // The responseCache test keeps a second run from subscribing twice; with errorReporter
        // null nothing subscribes, yet polling is still set on.
        if (source != null && controller.responseCache == null) {
            source.start();

            Observable2 upstream = source.createObservable();
            Scheduler2 scheduler = MainThreadSchedulerHolder.a;
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            } else {
                IoSchedulerStep factoryStep = SchedulerFactory.factoryScheduler;

                int bufferSize = Observable2.BUFFER_SIZE;
                bvnd.a(bufferSize, "bufferSize");

                BufferedFlowable buffered = new BufferedFlowable(upstream, scheduler, bufferSize);

                Scheduler3 assemblyStep = ErrorReporter6.ioScheduler;
                VisibilityUpdater updater = new VisibilityUpdater(controller);
                ErrorRethrower6 errorHandler = new ErrorRethrower6();
                Action5 action = bvnb.c;
                CallbackObserver observer = new CallbackObserver(updater, errorHandler, action);

                try {
                    Scheduler3 subscribeHook = ErrorReporter6.extensionRegistry;

                    buffered.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);

                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");

                    npe.initCause(e);
                    throw npe;
                }

                controller.responseCache = observer;

                source.finish();
            }
        }

        controller.setPolling(true);
    }
}
