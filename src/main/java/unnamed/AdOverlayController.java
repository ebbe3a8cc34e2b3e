/*
 * Connects an attached ad overlay (presenter, plugins, dispatcher) to the single listener, the
 * observers and the shared command holder. setOverlayState swaps the attached overlay, rebinds the
 * stored ListenerState to its presenter, updates closePending and points the CommandHolder's
 * router at the new dispatcher; detach clears the overlay the same way. Clickthroughs arrive from
 * onAction or the event bus and pass an optional per-presenter throttle before reaching the
 * clickthrough handler and then the listener. Several methods resolve config from a
 * LoadingConfigSource, blocking on its loading future when nothing is cached, and fall back to
 * default instances.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Objects;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Provider;

public final class AdOverlayController implements OverlayControl, AdActionListener {

   public AdVideoEvent adState;
   /**
    * Observers notified by dispatchState. The copy-on-write set lets an observer add or remove
    * observers during a callback without breaking the loop, and adding the same observer twice
    * keeps one entry.
    */
   public final Set listeners;
   private final Provider clickThrottleProvider;
   public final Provider experimentsProvider;
   public final Provider settingsProvider;
   private final Provider commandHolderProvider;
   private final Provider clickthroughHandlerProvider;
   /**
    * Last ListenerState handed in, starting from an empty built state. setOverlayState binds it to
    * each newly attached presenter, so a value set while detached is not lost.
    */
   private ListenerState listenerState;
   /**
    * The single overlay listener. setListener refuses to replace it and removeListener clears it,
    * so a new listener can be set only after the old one is removed.
    */
   public OverlayListener listener;
   public final PlayerBus playerBus;
   public final LoadingConfigSource flagsProvider;
   /**
    * Written by setOverlayState only while the server config allows closing: true after a detach,
    * false after an attach. isClosable reads it.
    */
   private boolean closePending;

   /**
    * The attached overlay. Null means detached: clicks are then dropped, and clickthroughs are
    * logged and ignored.
    */
   private OverlayState overlayState;

   public AdOverlayController(Provider clickThrottleProvider, Provider commandHolderProvider, Provider experimentsProvider, Provider settingsProvider, Provider clickthroughHandlerProvider, EventBus eventBus, PlayerBus playerBus, LoadingConfigSource configHolder) {
      this.closePending = false;
      this.clickThrottleProvider = clickThrottleProvider;
      this.commandHolderProvider = commandHolderProvider;
      this.experimentsProvider = experimentsProvider;
      this.settingsProvider = settingsProvider;
      this.clickthroughHandlerProvider = clickthroughHandlerProvider;
      this.playerBus = playerBus;
      this.flagsProvider = configHolder;
      this.listeners = new CopyOnWriteArraySet();
      this.listenerState = ListenerState.builder()
         .build();
      eventBus.register(this, this.getClass(), EventBus.defaultKey);
      eventBus.register(this, AdVideoEvent.class, EventBus.defaultKey, new AdVideoEventListener(this));
   }

   /**
    * Returns the attached overlay's presenter, or null when detached.
    */
   @Override
   public final AdOverlayBinder getBinder() {
      OverlayState state = this.overlayState;
      return state == null ? null : state.presenter;
   }

   @Override
   public final void addObserver(OverlayObserver overlayObserver) {
      this.listeners.add(overlayObserver);
   }

   /**
    * Throws AdException 71 whenever a listener is already set, even when the same one is passed
    * again.
    */
   @Override
   public final void setListener(OverlayListener overlayListener) {
      try {
         if(this.listener != null) {
            throw new AdException("Tried to override existing listener", 71);
         }
         this.listener = overlayListener;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Goes through setOverlayState(null), so the old overlay's listener is cleared, closePending is
    * updated and the command router is reset.
    */
   @Override
   public final void detach() {
      this.setOverlayState((OverlayState)null);
   }

   /**
    * Only the overlay's first plugin receives the click. With no overlay the click is dropped.
    */
   @Override
   public final void dispatchClick(ClickEvent clickEvent) {
      OverlayState state = this.overlayState;
      if(state != null) {
         state.plugins[0].handleClick(clickEvent);
      }

   }

   /**
    * Notifies every observer of the state event after reading config. When flag 45754294 is true,
    * the server-config read is skipped. Either config read can block on the loading future or
    * throw before any observer is called.
    */
   @Override
   public final void dispatchState(AdStateEvent adStateEvent) {
      AppState appState = this.playerBus;
      if (appState.startOffset + 36 >= 0) {
         boolean debugEnabled = Flags.state.state;
      }
      boolean debugEnabled = Flags.state.state;
      LoadingConfigSource configSource = appState.configSource;
      flagCheck: {
         if (configSource != null) {
            RootConfig rootConfig;
            // With no cached config, this subscribes a FirstValueObserver to the loading future
            // and blocks for its first value, using RootConfig.defaultInstance if that value is
            // null. A NullPointerException from subscribing is rethrown as is. Any other throwable
            // goes through Exceptions.throwIfFatal, is reported to ErrorReporter6.onError and is
            // rethrown as the cause of a NullPointerException. Every other config read in this
            // class follows the same steps.
            if (configSource.config == null) {
               bvkf loader = configSource.configFuture;
               Object defaultConfig = RootConfig.defaultInstance;
               BlockingObserver resultHolder = new FirstValueObserver();
               try {
                  Scheduler3 registry = ErrorReporter6.extensionRegistry;
                  loader.e(resultHolder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = resultHolder.blockingGet();
               rootConfig = (RootConfig) (result != null ? result : defaultConfig);
            } else {
               rootConfig = configSource.config;
            }
            ExperimentConfig experiments = rootConfig.experiments;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45754294L);
            if (flag == null) {
               flag = null;
            }
            // The flag counts only when its value case is 1 and its boolean value is true.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
               break flagCheck;
            }
         }
         // The server config falls back to AdConfig3.defaultInstance when the holder or its loaded
         // config is null.
         LoadingConfigSource configHolder = this.flagsProvider;
         AdConfig3 serverConfig;
         if (configHolder != null) {
            RootConfig loadedConfig;
            if (configHolder.config == null) {
               bvkf loader = configHolder.configFuture;
               Object defaultConfig = RootConfig.defaultInstance;
               BlockingObserver resultHolder = new FirstValueObserver();
               try {
                  Scheduler3 registry = ErrorReporter6.extensionRegistry;
                  loader.e(resultHolder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = resultHolder.blockingGet();
               loadedConfig = (RootConfig) (result != null ? result : defaultConfig);
            } else {
               loadedConfig = configHolder.config;
            }
            if (loadedConfig != null) {
               RootConfig rootConfig;
               if (configHolder.config == null) {
                  bvkf loader = configHolder.configFuture;
                  Object defaultConfig = RootConfig.defaultInstance;
                  BlockingObserver resultHolder = new FirstValueObserver();
                  try {
                     Scheduler3 registry = ErrorReporter6.extensionRegistry;
                     loader.e(resultHolder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object result = resultHolder.blockingGet();
                  rootConfig = (RootConfig) (result != null ? result : defaultConfig);
               } else {
                  rootConfig = configHolder.config;
               }
               serverConfig = rootConfig.serverConfig;
               if (serverConfig == null) {
                  serverConfig = AdConfig3.defaultInstance;
               }
            } else {
               serverConfig = AdConfig3.defaultInstance;
            }
         } else {
            serverConfig = AdConfig3.defaultInstance;
         }
         boolean fullscreenAllowed = serverConfig.fullscreenAllowed;
      }

      // The copy-on-write iterator walks a snapshot: observers removed during a callback still get
      // this event, and observers added during it do not.
      for (OverlayObserver observer : (Set<OverlayObserver>) this.listeners) {
         observer.onStateChanged(adStateEvent);
      }

   }

   @Override
   public final void removeObserver(OverlayObserver overlayObserver) {
      this.listeners.remove(overlayObserver);
   }

   /**
    * Clears the listener when none is set or when the given one equals the current one. A
    * different listener leaves the current one in place and logs an error.
    */
   @Override
   public final void removeListener(OverlayListener overlayListener) {
      OverlayListener current = this.listener;
      if(current != null && !Objects.equals(overlayListener, current)) {
         ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Tried to remove unassociated listener");
      } else {
         this.listener = null;
      }
   }

   /**
    * Clickthroughs from the bus take the same throttled path as direct calls to onAction.
    */
   @Subscribe
   public void handleAdClickthroughEvent(ClickthroughEvent event) {
      this.onAction();
   }

   @Subscribe
   public void handleMuteAdEndpoint(MuteEndpoint endpoint) {
      OverlayListener current = this.listener;
      if(current != null) {
         current.onMuteAd();
      }

   }

   /**
    * Swaps the attached overlay. The old overlay loses this controller as its listener before the
    * swap. On every branch below, isOpening ends up true exactly when newState is non-null. The
    * shared CommandHolder then gets newState's dispatcher when opening and null when detaching.
    */
   @Override
   public final void setOverlayState(OverlayState newState) {
      OverlayState previousState = this.overlayState;
      CommandRouter noRouter = null;
      if (previousState != null) {
         previousState.listener = null;
      }
      this.overlayState = newState;
      LoadingConfigSource configHolder = this.flagsProvider;
      boolean isOpening = false;
      AdConfig3 serverConfig;
      resolveConfig: {
         if (configHolder != null) {
            RootConfig loadedConfig;
            if (configHolder.config == null) {
               bvkf loader = configHolder.configFuture;
               Object defaultConfig = RootConfig.defaultInstance;
               BlockingObserver resultHolder = new FirstValueObserver();
               try {
                  Scheduler3 registry = ErrorReporter6.extensionRegistry;
                  loader.e(resultHolder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = resultHolder.blockingGet();
               loadedConfig = (RootConfig) (result != null ? result : defaultConfig);
            } else {
               loadedConfig = configHolder.config;
            }
            if (loadedConfig != null) {
               RootConfig rootConfig;
               if (configHolder.config == null) {
                  bvkf loader = configHolder.configFuture;
                  Object defaultConfig = RootConfig.defaultInstance;
                  BlockingObserver resultHolder = new FirstValueObserver();
                  try {
                     Scheduler3 registry = ErrorReporter6.extensionRegistry;
                     loader.e(resultHolder);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  if (newState != null) {
                     isOpening = true;
                  }
                  Object result = resultHolder.blockingGet();
                  rootConfig = (RootConfig) (result != null ? result : defaultConfig);
               } else {
                  if (newState != null) {
                     isOpening = true;
                  }
                  rootConfig = configHolder.config;
               }
               serverConfig = rootConfig.serverConfig;
               if (serverConfig == null) {
                  serverConfig = AdConfig3.defaultInstance;
               }
               break resolveConfig;
            }
         }
         if (newState != null) {
            isOpening = true;
         }
         serverConfig = AdConfig3.defaultInstance;
      }

      // With closing allowed, a detach sets closePending to true and an attach sets it to false;
      // with closing disallowed the previous value is kept. Example: with closeAllowed true,
      // setOverlayState(null) makes isClosable return true, and a later setOverlayState(state)
      // makes it return false.
      if (serverConfig.closeAllowed) {
         closePending = !isOpening;
      }

      // Reapplies the stored ListenerState, so the new presenter shows a state that was set while
      // no overlay was attached.
      OverlayState currentState = this.overlayState;
      if(currentState != null) {
         currentState.listener = this;
         ListenerState state = this.listenerState;
         currentState.presenter.bindState(state);
      }

      ((CommandHolder) this.commandHolderProvider.get()).commandRouter = true == isOpening ? newState.dispatcher : noRouter;

   }

   /**
    * Mute changes reach only the single listener, not the observers.
    */
   @Override
   public final void notifyMuteChanged(boolean muted) {
      OverlayListener current = this.listener;
      if(current != null) {
         current.onMuteChanged(muted);
      }

   }

   /**
    * The state is kept even while detached, and is bound to the presenter at once if an overlay is
    * attached.
    */
   @Override
   public final void setListenerState(ListenerState state) {
      this.listenerState = state;
      OverlayState current = this.overlayState;
      if(current != null) {
         current.presenter.bindState(state);
      }

   }

   /**
    * Rethrows any throwable through an unchecked generic cast, so setListener needs no throws
    * clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }

   /**
    * Closable only when the server config allows closing and closePending is set. With no holder
    * or no loaded config, the default AdConfig3 decides.
    */
   @Override
   public final boolean isClosable() {
      LoadingConfigSource configHolder = this.flagsProvider;
      AdConfig3 serverConfig;
      if (configHolder != null) {
         RootConfig loadedConfig;
         if (configHolder.config == null) {
            bvkf loader = configHolder.configFuture;
            Object defaultConfig = RootConfig.defaultInstance;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               Scheduler3 registry = ErrorReporter6.extensionRegistry;
               loader.e(resultHolder);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object result = resultHolder.blockingGet();
            loadedConfig = (RootConfig) (result != null ? result : defaultConfig);
         } else {
            loadedConfig = configHolder.config;
         }
         if (loadedConfig != null) {
            RootConfig rootConfig;
            if (configHolder.config == null) {
               bvkf loader = configHolder.configFuture;
               Object defaultConfig = RootConfig.defaultInstance;
               BlockingObserver resultHolder = new FirstValueObserver();
               try {
                  Scheduler3 registry = ErrorReporter6.extensionRegistry;
                  loader.e(resultHolder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = resultHolder.blockingGet();
               rootConfig = (RootConfig) (result != null ? result : defaultConfig);
            } else {
               rootConfig = configHolder.config;
            }
            serverConfig = rootConfig.serverConfig;
            if (serverConfig == null) {
               serverConfig = AdConfig3.defaultInstance;
            }
         } else {
            serverConfig = AdConfig3.defaultInstance;
         }
      } else {
         serverConfig = AdConfig3.defaultInstance;
      }

      return serverConfig.closeAllowed && closePending;

   }

   /**
    * With an overlay attached, this resolves the ClickThrottle and may drop a repeat click for the
    * same presenter. It then notifies the clickthrough handler and, last, the listener.
    */
   @Override
   public final void onAction() {
      if(this.overlayState != null) {
         ClickThrottle clickThrottle = (ClickThrottle)this.clickThrottleProvider.get();
         AdOverlayBinder binder = this.overlayState.presenter;
         InjectProvider configProvider = ((PlayerWrapper) ((AdPlayerHolder) clickThrottle.provider.get()).provider).delegate;
         // A null delegate provider throws IllegalStateException before any handler runs.
         if(configProvider == null) {
            throw new IllegalStateException();
         }

         // Throttling applies only when the fallback config is enabled and the throttle is on;
         // otherwise every click passes.
         if(((ObservableConfigSource)configProvider.get()).getFallback().enabled) {
            if(!clickThrottle.throttleEnabled) {
               Object lock = clickThrottle.lock;
               synchronized(lock) {
               }
            } else {
               AppState appState = clickThrottle.appState;
               if (appState.midOffset + 5 >= 0) {
                  boolean debugEnabled = Flags.state.state;
               }
               boolean debugEnabled = Flags.state.state;
               LoadingConfigSource configSource = appState.configSource;
               long throttleMillis;
               if (configSource != null) {
                  RootConfig rootConfig;
                  if (configSource.config == null) {
                     bvkf loader = configSource.configFuture;
                     Object defaultConfig = RootConfig.defaultInstance;
                     BlockingObserver resultHolder = new FirstValueObserver();
                     try {
                        Scheduler3 registry = ErrorReporter6.extensionRegistry;
                        loader.e(resultHolder);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                     }
                     Object result = resultHolder.blockingGet();
                     rootConfig = (RootConfig) (result != null ? result : defaultConfig);
                  } else {
                     rootConfig = configSource.config;
                  }
                  ExperimentConfig experiments = rootConfig.experiments;
                  if (experiments == null) {
                     experiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  experiments.getClass();
                  ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45884801L);
                  if (flag == null) {
                     flag = null;
                  }
                  // Value case 2 carries the window as a Long in milliseconds.
                  if (flag != null && flag.valueCase == 2) {
                     throttleMillis = (Long) flag.value;
                  } else {
                     throttleMillis = 0L;
                  }
               } else {
                  throttleMillis = 0L;
               }

               // A missing, zero or negative window becomes 250 ms. A flag value of 1000 keeps a
               // one-second window.
               if (throttleMillis <= 0L) {
                  throttleMillis = 250L;
               }
               // Keyed by the presenter, so each overlay binder has its own window.
               ThrottleKey key = new ThrottleKey(binder);
               Object lock = clickThrottle.lock;
               synchronized(lock) {
                  LinkedHashMap lastClickTimes = clickThrottle.lastClickTimes;
                  Long lastClick = (Long)lastClickTimes.get(key);
                  if(lastClick != null) {
                     // Example with a 250 ms window and a last click at 10000: a click at 10100
                     // gives an elapsed time of 100 and is dropped, while a click at 10300 gives
                     // 300 and passes. A negative elapsed time, from a clock that went back, also
                     // passes.
                     long elapsed = clickThrottle.clock.now() - lastClick;
                     // A repeated clickthrough inside the throttle window is dropped.
                     if(elapsed >= 0L && elapsed < throttleMillis) {
                        return;
                     }

                     // Removing first moves the key to the end of the LinkedHashMap's insertion
                     // order, which a plain put on an existing key would not do.
                     lastClickTimes.remove(key);
                  }
                  lastClickTimes.put(key, clickThrottle.clock.now());
               }
            }
         }

         ((ClickthroughHandler)this.clickthroughHandlerProvider.get()).onClickthrough();
         // The listener hears of the clickthrough after the handler.
         OverlayListener current = this.listener;
         if(current != null) {
            current.onClickthrough();
         }
      } else {
         ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Ignoring onAdClickthrough because adOverlay inaccessible");
      }

   }
}
