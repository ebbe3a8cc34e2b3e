/*
 * When called, subscribes a ViewHeightAnimator on the stored view to a combined stream. The stream
 * merges the panel config's progress stream with its snapshot changes, and ProgressCombiner turns
 * them into the Float value the animator applies. The returned subscriber is the handle for the
 * live subscription.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.Callable;

public final class PanelLoaderCallable implements Callable {
   public final PanelPresenter state;

   public final View view;

   public PanelLoaderCallable(PanelPresenter state, View view) {
      this.state = state;
      this.view = view;
   }

   @Override
   public final Object call() {
      PanelController2 controller = this.state.panelConfig;
      Observable2 progressStream = controller.progressStream;
      Observable2 snapshotChanges = controller.snapshot.observeChanges();
      ProgressCombiner combiner = new ProgressCombiner();
      progressStream.getClass();
      ArrayCombiner arrayCombiner = new ArrayCombiner(combiner);
      // The array order fixes which value ProgressCombiner sees first: progress values, then
      // snapshot changes.
      StreamSource[] sources = {progressStream, snapshotChanges};
      int bufferSize = Observable2.BUFFER_SIZE;
      bvnd.a(bufferSize, "bufferSize");
      CombinedObservable combined = new CombinedObservable(sources, arrayCombiner, bufferSize);
      Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
      Mapper identity = Callbacks.identity;
      MappedObservable mapped = new MappedObservable(combined, identity);
      Scheduler3 mappedHook = ErrorReporter6.assemblyHook;
      Observable2 remapped = new MappedObservable(mapped, identity);
      Scheduler3 remappedHook = ErrorReporter6.assemblyHook;
      ViewHeightAnimator animator = new ViewHeightAnimator(this.view);
      ValueConsumer errorHandler = bvnb.e;
      Action5 completeAction = bvnb.c;
      bwhv subscriber = new bwhv(animator, errorHandler, completeAction);
      try {
         SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
         remapped.subscribeActual(subscriber);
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
