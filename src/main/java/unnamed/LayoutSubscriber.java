/*
 * Callable that, when called, wires the panel's layout pipeline and returns the live subscription.
 * It combines the height calculator's count flow, the holder's state stream, the config stream and
 * the given source, runs the combined values through EnabledPredicate, and hands the results to a
 * LayoutUpdater built from the stored context, mode and views. Nothing subscribes until call()
 * runs, and each call makes a new subscription.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.concurrent.Callable;

public final class LayoutSubscriber implements Callable {
   public final EngagementPanelDependencies host;
   public final bvkf configLoader;
   public final Flowable sourceStream;
   public final Context context;
   public final int mode;
   public final ViewGroup parent;
   public final ViewGroup container;

   @Override
   public final Object call() {
      EngagementPanelDependencies host = this.host;
      // host.dependencies must already hold a built FeedStateHolder; its state stream is reused
      // here rather than rebuilt.
      FeedStateHolder dependencies = host.dependencies;
      Flowable countFlow = host.heightCalculator.getCountFlow();
      Flowable state = dependencies.state;
      Flowable configFlow = configLoader.observe(BackpressureStrategy.LATEST);
      StateCombiner combiner = new StateCombiner();
      // StateCombiner casts these in order to Boolean, Boolean, Rect and EngagementPanel, so each
      // stream must emit that type. Nothing flows until all four have emitted.
      Flowable source = Flowable.combineLatest(countFlow, state, configFlow, this.sourceStream, combiner);
      Flowable visibleBindings = new SequenceBuffer(source, new EnabledPredicate());
      LayoutUpdater updater = new LayoutUpdater(host, this.context, this.mode, this.parent, this.container);
      ValueConsumer onError = bvnb.e;
      Action5 onComplete = bvnb.c;
      // Returning this observer gives the caller the handle needed to dispose the subscription
      // later.
      CallbackObserver observer = new CallbackObserver(updater, onError, onComplete);
      try {
         visibleBindings.subscribe(observer);
         return observer;
      } catch (NullPointerException npe) {
         throw npe;
      } catch (Throwable throwable) {
         Exceptions.throwIfFatal(throwable);
         ErrorReporter6.onError(throwable);
         NullPointerException bridgeNpe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         bridgeNpe.initCause(throwable);
         throw bridgeNpe;
      }
   }

   public LayoutSubscriber(EngagementPanelDependencies host, bvkf configLoader, Flowable sourceStream, Context context, int mode, ViewGroup parent, ViewGroup container) {
      this.host = host;
      this.configLoader = configLoader;
      this.sourceStream = sourceStream;
      this.context = context;
      this.mode = mode;
      this.parent = parent;
      this.container = container;
   }
}
