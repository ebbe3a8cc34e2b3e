/*
 * Keeps at most one OverlayController of a chosen itemType and, from its constructor, subscribes
 * two chains to the binder's lifecycle. Each chain is built from a LifecycleScheduler, a
 * StateAtLeastPredicate for CREATED and a bvza that uses the shared equality bvnd.a. The first
 * chain runs a SubscribeCallable2, which feeds controller lists to a ContentListConsumer; that
 * consumer picks currentItem and puts its view into container. The second chain yields a
 * ContentDisposable, which clears those views and currentItem again. currentItem is the state
 * these helpers share, and views are only swapped while container is non-null.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.concurrent.Callable;

public final class ContentContainer {
   public final OverlayControllerSource stateSource;
   public ViewGroup container;
   public OverlayController currentItem;
   public final int itemType;

   public ContentContainer(LifecycleBinder binder, OverlayControllerSource stateSource, int itemType) {
      this.stateSource = stateSource;
      this.itemType = itemType;
      // Attach a matching controller once the lifecycle reaches CREATED.
      SubscribeCallable2 attachCallable = new SubscribeCallable2(this);
      LifecycleState created = LifecycleState.CREATED;
      LifecycleScheduler lifecycleEvents = new LifecycleScheduler(binder);
      bvyp lifecycleFlow = new bvyp(lifecycleEvents);
      Scheduler3 afterCreateHook = ErrorReporter6.l;
      StateAtLeastPredicate createdMapper = new StateAtLeastPredicate(created);
      bwaq createdStates = new bwaq(lifecycleFlow, createdMapper);
      Scheduler3 afterMapHook = ErrorReporter6.l;
      bvlu equality;
      // The equality assigned here is reused for the detach chain below.
      bvza distinctStates = new bvza(createdStates, equality = bvnd.a);
      Scheduler3 afterDistinctHook = ErrorReporter6.l;
      LifecycleSubscriber attachSubscriber = new LifecycleSubscriber(attachCallable);
      try {
         bvlt subscribeHook = ErrorReporter6.t;
         bvlu comparer = distinctStates.b;
         bvyz distinctSubscriber = new bvyz(attachSubscriber, comparer);
         // Subscribing starts inside the constructor. A NullPointerException passes through
         // unchanged, while any other non-fatal Throwable is reported to ErrorReporter6.onError
         // and rethrown as a NullPointerException that carries it as cause.
         distinctStates.a.i(distinctSubscriber);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      // Hand back a disposable that detaches the current controller.
      Callable detachCallable = () -> new ContentDisposable(this);
      LifecycleScheduler detachEvents = new LifecycleScheduler(binder);
      bvyp detachFlow = new bvyp(detachEvents);
      Scheduler3 afterDetachCreateHook = ErrorReporter6.l;
      StateAtLeastPredicate detachMapper = new StateAtLeastPredicate(created);
      bwaq detachStates = new bwaq(detachFlow, detachMapper);
      Scheduler3 afterDetachMapHook = ErrorReporter6.l;
      bvza distinctDetachStates = new bvza(detachStates, equality);
      Scheduler3 afterDetachDistinctHook = ErrorReporter6.l;
      LifecycleSubscriber detachSubscriber = new LifecycleSubscriber(detachCallable);
      try {
         bvlt subscribeHook = ErrorReporter6.t;
         bvlu comparer = distinctDetachStates.b;
         bvyz distinctSubscriber = new bvyz(detachSubscriber, comparer);
         distinctDetachStates.a.i(distinctSubscriber);
         // The constructor only completes once both chains have subscribed without error.
         return;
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
