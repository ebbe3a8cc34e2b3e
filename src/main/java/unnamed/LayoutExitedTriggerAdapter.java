/*
 * Trigger adapter for titled text renderers. When a cue activates a layout, it collects every
 * registered trigger whose text equals the layout id and schedules one TriggerActivationTask,
 * which later delivers the whole batch to the layout callback. The delay is the level field of the
 * ad server config, taken from the player config holder. When the holder has no config cached, it
 * is loaded by blocking on its reactive source, and missing pieces fall back to
 * ServerConfig.DEFAULT. Failures are logged by LayoutExitedErrorHandler on the callback executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class LayoutExitedTriggerAdapter extends BaseTriggerAdapter implements CueActivationListener {
   private final ScheduledExecutorService callbackExecutor;
   /**
    * Public so that TriggerActivationTask can reach the layout callback through it.
    */
   public final Provider handlerProvider;
   private final ListeningScheduledExecutorService listeningExecutor;
   /**
    * May be null, in which case the default server config supplies the delay.
    */
   private final ConfigHolder playerConfigProvider;

   public LayoutExitedTriggerAdapter(Provider handlerProvider, ListeningScheduledExecutorService listeningExecutor, ScheduledExecutorService callbackExecutor, ConfigHolder playerConfigProvider) {
      this.handlerProvider = handlerProvider;
      this.listeningExecutor = listeningExecutor;
      this.callbackExecutor = callbackExecutor;
      this.playerConfigProvider = playerConfigProvider;
   }

   @Override
   protected final ImmutableSet getTriggerType() {
      return ImmutableSet.of(TitledText.class);
   }

   @Override
   public final void activateTriggers(AdSlot adSlot, AdLayout adLayout, int offsetMs) {
      ArrayList toActivate = new ArrayList();
      for(AdSlotEntry entry : (List<AdSlotEntry>)this.registry.getRegisteredTriggers()) {
         AdRenderable renderer = entry.renderer;
         if(renderer instanceof TitledText) {
            TitledText titledText = (TitledText)renderer;
            // TextUtils.equals also matches two nulls. The offset argument plays no part in
            // choosing triggers.
            if(TextUtils.equals(adLayout.getLayoutId(), titledText.getText())) {
               toActivate.add(entry);
            }
         }
      }

      if(!toActivate.isEmpty()) {
         // All matches share one task and one delay, unlike timed triggers, which are each
         // scheduled on their own.
         TriggerActivationTask task = new TriggerActivationTask(this, toActivate);
         ConfigHolder playerConfig = this.playerConfigProvider;
         ServerConfig adConfig;
         // ServerConfig.DEFAULT is used when there is no holder, no loaded config, or no ad
         // config.
         if(playerConfig != null) {
            ConfigModel currentConfig;
            if(playerConfig.config == null) {
               // Blocks until the config source delivers a value, falling back to the default.
               ReactiveSource loader = playerConfig.loader;
               Object defaultConfig = ConfigModel.DEFAULT;
               BlockingObserver observer = new FirstResultObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  loader.subscribe(observer);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable t) {
                  // Fatal errors are rethrown first. Any other throwable is reported through
                  // ErrorReporter6, then rethrown wrapped in a NullPointerException with the
                  // original as its cause.
                  Exceptions.throwIfFatal(t);
                  ErrorReporter6.onError(t);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(t);
                  throw wrapped;
               }
               Object result = observer.blockingGet();
               // A null result from the observer becomes ConfigModel.DEFAULT.
               currentConfig = (ConfigModel)(result != null ? result : defaultConfig);
            } else {
               currentConfig = playerConfig.config;
            }

            if(currentConfig != null) {
               ConfigModel loadedConfig;
               // The config is resolved a second time the same way, so if the holder's config is
               // still null, the loader is subscribed and waited on again.
               if(playerConfig.config == null) {
                  ReactiveSource loader = playerConfig.loader;
                  Object defaultConfig = ConfigModel.DEFAULT;
                  BlockingObserver observer = new FirstResultObserver();
                  try {
                     SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                     loader.subscribe(observer);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable t) {
                     Exceptions.throwIfFatal(t);
                     ErrorReporter6.onError(t);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(t);
                     throw wrapped;
                  }
                  Object result = observer.blockingGet();
                  loadedConfig = (ConfigModel)(result != null ? result : defaultConfig);
               } else {
                  loadedConfig = playerConfig.config;
               }

               adConfig = loadedConfig.adConfig;
               // A config without ad settings falls back to ServerConfig.DEFAULT.
               if(adConfig == null) {
                  adConfig = ServerConfig.DEFAULT;
               }
            } else {
               adConfig = ServerConfig.DEFAULT;
            }
         } else {
            adConfig = ServerConfig.DEFAULT;
         }

         // The level is used as a delay in milliseconds; for example, a level of 1500 runs the
         // task 1.5 s after this call.
         long delayMs = adConfig.level;
         ScheduledExecutorService scheduler = this.listeningExecutor;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // The returned future is not stored, so nothing in this class cancels a scheduled batch.
         ListenableFuture listenableTask = Futures.scheduleAsync(task, delayMs, unit, scheduler);
         ScheduledExecutorService callbackExecutor = this.callbackExecutor;
         LayoutExitedErrorHandler errorHandler = new LayoutExitedErrorHandler();
         SameThreadExecutor successHandler = SameThreadExecutors.INSTANCE;
         FutureCallbackAdapter callback = new FutureCallbackAdapter(successHandler, null, errorHandler);
         ThreadStateHolder stateHolder = ThreadStateListener.holder;
         ThreadStateListener firstState = stateHolder.first;
         ThreadStateListener secondState = stateHolder.second;
         long traceFlags = TaskWrapper.baseTime;
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan currentSpan = state.currentSpan;
         // The current trace span is reused, or a new root span is created when there is none or
         // only the no-op span.
         TraceSpan tracingCallback = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : currentSpan;

         TracedFutureCallback listener = new TracedFutureCallback(tracingCallback, callback);
         Futures.addCallback(listenableTask, listener, callbackExecutor);
      }
   }
}
