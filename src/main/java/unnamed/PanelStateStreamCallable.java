/*
 * When called, builds and subscribes the presenter's layout pipeline. It combines the controller's
 * open states, the docked states, the scheduler-derived stream and the given delegate stream.
 * Snapshots without a delegate are dropped, and the rest are handed to a PanelLayoutConsumer. The
 * subscriber is returned as the handle for the subscription.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PanelStateStreamCallable implements Callable {
   public final PanelPresenter state;

   public final bvkf scheduler;

   public final Observable2 stream;

   public PanelStateStreamCallable(PanelPresenter state, bvkf scheduler, Observable2 stream) {
      this.state = state;
      this.scheduler = scheduler;
      this.stream = stream;
   }

   @Override
   public final Object call() {
      PanelPresenter state = this.state;
      LayoutSource layoutSource = state.layoutSource;
      Observable2 openStates = state.controller.openStates;
      Observable2 dockedStates = layoutSource.dockedStates;
      // These values reach PanelStateCombiner as the Rect bounds argument; under backpressure only
      // the newest is kept.
      Observable2 latest = this.scheduler.transferControl(BackpressureMode.LATEST);
      PanelStateCombiner combiner = new PanelStateCombiner();
      Observable2 combined = Observable2.combineLatest(openStates, dockedStates, latest, this.stream, combiner);
      PanelStateFilter filter = new PanelStateFilter();
      Observable2 filtered = new FilteredObservable(combined, filter);
      Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
      PanelLayoutConsumer consumer = new PanelLayoutConsumer(state);
      ValueConsumer errorHandler = bvnb.e;
      Action5 completeAction = bvnb.c;
      bwhv subscriber = new bwhv(consumer, errorHandler, completeAction);
      try {
         SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
         filtered.subscribeActual(subscriber);
         return subscriber;
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }
   }
}
