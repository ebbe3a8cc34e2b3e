/*
 * Base dialog fragment listing media routes, tying a recycler adapter and a RouterController's
 * state to the fragment lifecycle. onAttach builds the adapter with a binder factory for each item
 * type and reads one experiment flag. onStart subscribes route updates, and when the sheet is
 * enabled it also subscribes feed, pairing and route-event streams. All of these go into a
 * DisposableBag that onStart, onStop and onDestroy clear. onResume and onPause toggle the router
 * state's visibility and lifecycle, and onResume also logs the route state. onCancel reports a
 * status derived from whether the selected and fallback routes are the default route or
 * accessible.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.List;

import javax.inject.Provider;

public abstract class MediaRouterDialogFragment extends PopupDialogFragment implements DialogCallback {
   /**
    * Built in onAttach over listAdapter; null until the fragment attaches.
    */
   public GroupedRecyclerAdapter adapter;
   private AdapterGroup listAdapter;
   /**
    * The list that eventBinder writes into and that listAdapter contains, so route emissions bound
    * in onStart reach the adapter.
    */
   private AdapterList itemList;
   private RecyclerFactoryAdapter viewFactories;
   public GroupedRecyclerAdapterFactory componentFactory;
   public IconMapper clientConfig;
   public FlagValueParser scheduler;
   /**
    * Target for routeSubject emissions subscribed in onStart; it wraps itemList.
    */
   private AdapterBinder eventBinder;
   public VolumeController castSessions;
   public RouterController controller;
   public Scheduler2 sourceFlow;
   public WatchPlayerClientGlobalConfig settings;
   public RouteSession imageLoader;
   public SessionHandle accountProvider;
   public ComponentConfig2 connectionState;
   public DialogEventRecorder navigator;
   public PairingRegistry pairingRegistry;
   public CastSessionSource deviceProvider;
   /**
    * Computed once in onAttach from an experiment flag and the SDK level. onStart reads it to
    * decide whether to register with the navigator's tracker.
    */
   private boolean routeConfigEnabled;
   public MdxHelper mdxHelper;
   ThumbnailController thumbnailController;
   /**
    * Created in onStart only when both a controller and an activity exist. onStop reads it to
    * detach the session listener.
    */
   PairingPresenter pairingPresenter = null;
   /**
    * Holds every subscription made in onStart. It is cleared at the start of onStart and again in
    * onStop and onDestroy, so each start begins with an empty bag.
    */
   private final DisposableBag disposables = new DisposableBag(0);

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      // Key events on the dialog go to a BackKeyListener that holds this fragment.
      dialog.setOnKeyListener(new BackKeyListener(this));
      return dialog;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Every binder factory below is built with this host context rather than the context passed
      // to onAttach.
      Context hostContext = this.getHostContext();
      this.itemList = new AdapterList();
      boolean enabled = false;
      this.listAdapter = new AdapterGroup(false);
      AdapterList items = this.itemList;
      this.eventBinder = new AdapterBinder(items);
      ViewTypeMap viewTypes = new ViewTypeMap();
      FrozenMap emptyMap = FrozenMaps.EMPTY;
      // The adapter starts with empty maps. Each register call below ties one item class to the
      // factory that creates its row holder, and every factory except the title one also receives
      // this fragment.
      this.viewFactories = new RecyclerFactoryAdapter(emptyMap, emptyMap, viewTypes);
      this.viewFactories.register(DialogTitleItem.class, new DialogTitleBinderFactory(hostContext));
      this.viewFactories.register(RouteItem.class, new RouteItemBinderFactory(this, hostContext));
      this.viewFactories.register(RouteGroupItem.class, new RouteGroupBinderFactory(this, hostContext));
      this.viewFactories.register(SupportLinkModel.class, new SupportLinkBinderFactory(this, hostContext));
      this.viewFactories.register(DeviceSectionItem.class, new DeviceSectionBinderFactory(this, hostContext));
      this.viewFactories.register(PairingState.class, new PairingStateBinderFactory(this, hostContext));
      this.viewFactories.register(PlaybackState.class, new PlaybackStateBinderFactory(this, hostContext));
      this.viewFactories.register(PairingActionModel.class, new PairingActionBinderFactory(this, hostContext));
      this.viewFactories.register(PlaceholderItem3.class, new PlaceholderBinderFactory(this, hostContext));
      GroupedRecyclerAdapterFactory factory = this.componentFactory;
      Provider poolProvider = factory.poolProvider;
      RecyclerFactoryAdapter factories = this.viewFactories;
      // The pool is taken from the injected factory's provider on each attach.
      ViewPool pool = (ViewPool) poolProvider.get();
      // These getClass calls act only as null checks, throwing NullPointerException before the
      // adapter is built with a null pool or factory map.
      pool.getClass();
      factories.getClass();
      boolean recycleEnabled = factory.recycleEnabled;
      this.adapter = new GroupedRecyclerAdapter(pool, factories, recycleEnabled, false);
      AdapterGroup group = this.listAdapter;
      List entries = group.entries;
      AdapterList list = this.itemList;
      // Inserting at entries.size() appends itemList after any entries already in the group.
      group.addAdapter(entries.size(), list, true);
      this.adapter.setGroup(this.listAdapter);
      ClientConfigStore config = this.settings;
      if (config.version + 132 >= 0) {
         boolean flagValue = FlagRegistry.state.value;
      }
      boolean flagValue = FlagRegistry.state.value;
      // Without a snapshot the flag counts as off and routeConfigEnabled stays false.
      ConfigSource snapshot = config.snapshot;
      if (snapshot != null) {
         ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
         if (experiments == null) {
            // A missing experiment config falls back to the default instance, so the lookup below
            // never runs on null.
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         experiments.getClass();
         ExperimentFlag value = (ExperimentFlag) experiments.values.get(45648358L);
         if (value == null) {
            value = null;
         }
         // Enabled only when the flag entry exists, its valueCase is 1, its value unboxes to true
         // and the device runs SDK 35 or later. For example, a true flag on SDK 34 leaves it
         // false.
         if (value != null && value.valueCase == 1 && (Boolean) value.value && Build.VERSION.SDK_INT >= 35) {
            enabled = true;
         }
      }
      this.routeConfigEnabled = enabled;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      super.onCancel(dialog);
      RouterState state = this.controller.state;
      RouteItem selected = state.selectedRoute;
      int status;
      // The block yields one of three statuses. A non-default, inaccessible selected route gives
      // 0. Otherwise a non-default, inaccessible fallback route gives 1 and returns early.
      // Anything else gives 2, so no selected route plus an accessible fallback gives 2.
      checkSelected: {
         if (selected != null) {
            // Every router lookup needs the main thread and a fully initialised global router with
            // a default route. Each missing condition throws IllegalStateException instead of
            // producing a status.
            if (Looper.myLooper() != Looper.getMainLooper()) {
               throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            dzt globalRouter = ecc.a;
            if (globalRouter == null) {
               throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            MediaRouter.RouteInfo defaultRoute = globalRouter.p;
            if (defaultRoute == null) {
               throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            MediaRouter.RouteInfo selectedInfo = selected.routeInfo;
            // The default route counts as usable even if the accessibility check would reject it;
            // only other routes are checked.
            if (defaultRoute != selectedInfo && !RouteAccessChecker.isRouteAccessible(selectedInfo)) {
               // Skips the fallback check; the code after the block re-reads selectedRoute and, if
               // it is unchanged, yields 0.
               break checkSelected;
            }
         }
         MediaRouter.RouteInfo fallbackInfo = state.fallbackRoute.routeInfo;
         if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
         }
         dzt router = ecc.a;
         if (router == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
         }
         MediaRouter.RouteInfo fallbackDefault = router.p;
         if (fallbackDefault == null) {
            throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
         }
         if (fallbackDefault != fallbackInfo && !RouteAccessChecker.isRouteAccessible(fallbackInfo)) {
            status = 1;
            // Status 1 is set here and the method returns before the final setStatus.
            state.setStatus(2, status);
            return;
         }
      }
      // Re-read from state rather than reusing selected, so the result reflects the field as it is
      // at this point.
      RouteItem current = state.selectedRoute;
      if (current != null) {
         if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
         }
         dzt globalRouter = ecc.a;
         if (globalRouter == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
         }
         MediaRouter.RouteInfo defaultRoute = globalRouter.p;
         if (defaultRoute == null) {
            throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
         }
         MediaRouter.RouteInfo currentInfo = current.routeInfo;
         if (defaultRoute != currentInfo && !RouteAccessChecker.isRouteAccessible(currentInfo)) {
            status = 0;
         } else {
            status = 2;
         }
      } else {
         status = 2;
      }
      state.setStatus(2, status);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Clears any subscriptions left from the last start; onStop normally cleared them already.
      this.disposables.clear();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // A fragment without an injected controller skips all router work.
      if (this.controller != null) {
         // Hiding is requested only while the fragment is added and visible. The state's
         // visibility and the lifecycle pause are applied regardless.
         if (this.isAdded() && this.isVisible()) {
            this.controller.hide(this.getActivity(), 3);
         }
         RouterController controller = this.controller;
         controller.state.setVisible(false);
         // Paired with lifecycle.resume in onResume.
         controller.lifecycle.pause();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      RouterController controller = this.controller;
      if (controller != null) {
         // Visibility and lifecycle resume happen before the route status is computed and logged.
         controller.state.setVisible(true);
         controller.lifecycle.resume();
         RouterState state = this.controller.state;
         RouteItem selected = state.selectedRoute;
         int loggedState = 2;
         // Route status relative to the router's default route, later mapped to the logged state.
         int routeStatus;
         // Same decision as onCancel, but the result is kept for logging instead of being passed
         // to setStatus. It is 0 for an inaccessible non-default selected route, 1 for an
         // inaccessible non-default fallback route, and 2 otherwise.
         resolved: {
            checkFallback: {
               if (selected != null) {
                  // Same main-thread and initialised-router requirements as onCancel; each failure
                  // throws.
                  if (Looper.myLooper() != Looper.getMainLooper()) {
                     throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                  }
                  dzt globalRouter = ecc.a;
                  if (globalRouter == null) {
                     throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                  }
                  MediaRouter.RouteInfo defaultRoute = globalRouter.p;
                  if (defaultRoute == null) {
                     throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                  }
                  MediaRouter.RouteInfo selectedInfo = selected.routeInfo;
                  if (defaultRoute != selectedInfo && !RouteAccessChecker.isRouteAccessible(selectedInfo)) {
                     break checkFallback;
                  }
               }
               MediaRouter.RouteInfo fallbackInfo = state.fallbackRoute.routeInfo;
               if (Looper.myLooper() != Looper.getMainLooper()) {
                  throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
               }
               dzt router = ecc.a;
               if (router == null) {
                  throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
               }
               MediaRouter.RouteInfo fallbackDefault = router.p;
               if (fallbackDefault == null) {
                  throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
               }
               if (fallbackDefault != fallbackInfo && !RouteAccessChecker.isRouteAccessible(fallbackInfo)) {
                  routeStatus = 1;
                  break resolved;
               }
            }
            RouteItem current = state.selectedRoute;
            if (current != null) {
               if (Looper.myLooper() != Looper.getMainLooper()) {
                  throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
               }
               dzt globalRouter = ecc.a;
               if (globalRouter == null) {
                  throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
               }
               MediaRouter.RouteInfo defaultRoute = globalRouter.p;
               if (defaultRoute == null) {
                  throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
               }
               MediaRouter.RouteInfo currentInfo = current.routeInfo;
               if (defaultRoute != currentInfo && !RouteAccessChecker.isRouteAccessible(currentInfo)) {
                  routeStatus = 0;
               } else {
                  routeStatus = 2;
               }
            } else {
               routeStatus = 2;
            }
         }
         // Logging is skipped when there is no logger or no current screen, and lastTrackedElement
         // then keeps its earlier value.
         InteractionLogger logger = state.interactionLogger;
         if (logger != null) {
            InteractionLoggingScreen screen = logger.getCurrentScreen();
            if (screen != null) {
               // A new root element is made on every resume that has a screen, replacing the
               // previous one.
               state.lastTrackedElement = new LoggingEvent(screen, ElementType.of(162177).token);
               logger.addRootElement(state.lastTrackedElement);
               LoggingEvent element = state.lastTrackedElement;
               LoggingClientDataBuilder clientDataBuilder = (LoggingClientDataBuilder) LoggingClientData.DEFAULT_INSTANCE.createBuilder();
               MdxRouteStateDataBuilder routeStateBuilder = (MdxRouteStateDataBuilder) MdxRouteStateData.DEFAULT_INSTANCE.createBuilder();
               // Maps routeStatus to loggedState before the decrement below: 0 becomes 4, 1 stays
               // 2 and 2 becomes 3. After decrementing, routeState_ holds 3, 1 or 2, so an
               // accessible selected route (status 2) is stored as 2.
               if (routeStatus != 0) {
                  if (routeStatus != 1) {
                     loggedState = 3;
                  }
               } else {
                  loggedState = 4;
               }
               // copyOnWrite precedes the direct write to the builder's instance, and setting bit
               // 4 in bitField0_ records routeState_ as present.
               routeStateBuilder.copyOnWrite();
               MdxRouteStateData routeStateData = (MdxRouteStateData) routeStateBuilder.instance;
               loggedState--;
               routeStateData.routeState_ = loggedState;
               routeStateData.bitField0_ |= 4;
               MdxRouteStateData builtRouteState = (MdxRouteStateData) routeStateBuilder.build();
               clientDataBuilder.copyOnWrite();
               LoggingClientData clientData = (LoggingClientData) clientDataBuilder.instance;
               // Acts as a null check before the built message is stored in the client data.
               builtRouteState.getClass();
               clientData.mdxRouteStateData_ = builtRouteState;
               clientData.bitField0_ |= 4;
               logger.logShown(element, (LoggingClientData) clientDataBuilder.build());
            }
         }
         RouterState closeState = this.controller.state;
         // A close element is created at most once. It needs pendingClose set, no close element
         // yet and a tracked element to hang it under.
         if (closeState.pendingClose && closeState.closeElement == null && closeState.lastTrackedElement != null) {
            InteractionLogger closeLogger = closeState.interactionLogger;
            if (closeLogger != null) {
               InteractionLoggingScreen closeScreen = closeLogger.getCurrentScreen();
               if (closeScreen != null) {
                  LoggingEvent closeElement = new LoggingEvent(closeScreen, ElementType.of(162338).token, null);
                  closeState.closeElement = closeElement;
                  LoggingEvent parent = closeState.lastTrackedElement;
                  if (parent == null) {
                     closeLogger.addRootElement(closeElement);
                  } else {
                     // Attached as a child of the element tracked by this or an earlier resume.
                     closeLogger.addChildElement(closeElement, parent);
                  }
                  closeLogger.logShown(closeElement, null);
                  // Cleared only after the element is logged. With no logger or screen,
                  // pendingClose stays set and a later resume tries again.
                  closeState.pendingClose = false;
               }
            }
         }
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      DisposableBag disposables = this.disposables;
      FragmentActivity activity = this.getActivity();
      // Cleared first so each start begins without subscriptions from an earlier one.
      disposables.clear();
      RouterController controller = this.controller;
      if (controller != null) {
         // Without an activity, no thumbnail controller or presenter is made and the sheet streams
         // are skipped, but the route subscription below still runs.
         if (activity != null) {
            this.thumbnailController = new ThumbnailController(this.imageLoader, controller, this.sourceFlow, this.castSessions, this.getResources());
            RouterController presenterController;
            PairingPresenter presenter = new PairingPresenter(activity, presenterController = this.controller, this.scheduler, this.connectionState, this.clientConfig, this.deviceProvider);
            this.pairingPresenter = presenter;
            // The three extra streams are wired only when the router state has the sheet enabled.
            if (presenterController.state.sheetEnabled) {
               ThumbnailController thumbnails = this.thumbnailController;
               Clock3 source = thumbnails.sessionSource;
               // When the session source reports disconnected, the playback fields are blanked and
               // refreshed and an initial playback state is pushed. The current route list is then
               // emitted again, all before any stream is subscribed.
               if (RouteStateChecks.isDisconnected(source)) {
                  PlaybackState playback = thumbnails.playbackState;
                  playback.title = "";
                  playback.subtitle = "";
                  playback.thumbnail = null;
                  playback.metadata = null;
                  playback.playing = false;
                  playback.extras = null;
                  thumbnails.refresh();
                  RouterController thumbnailsController = thumbnails.controller;
                  PlaybackState initialState = new PlaybackState(RouterState.INITIAL_PLAYBACK);
                  RouterState routerState = thumbnailsController.state;
                  routerState.setPlaybackState(initialState);
                  List routes = routerState.routes;
                  routerState.routeSubject.b(routes);
                  // When refreshEnabled, the routes passed through filterRoutes are published as
                  // well.
                  if (routerState.refreshEnabled) {
                     routerState.publishRoutes(routerState.filterRoutes(routes));
                  }
               }
               DisposableLike[] subscriptions = new DisposableLike[3];
               // The same source object is cast to AppComponent to reach its providers; a source
               // of any other type throws ClassCastException here.
               AppComponent component = (AppComponent) source;
               Observable2 mergedFeed = ((FeedPipeline) component.feedPipelineProvider.get()).mergedFeed;
               Scheduler3 identity = bvnb.a;
               MappedObservable distinctFeed = new MappedObservable(mergedFeed, identity);
               Scheduler3 feedAssembly = ErrorReporter6.assemblyHook;
               Scheduler2 observeScheduler = thumbnails.scheduler;
               int bufferSize = Observable2.BUFFER_SIZE;
               observeScheduler.getClass();
               bvnd.a(bufferSize, "bufferSize");
               // Each stream is wrapped with the thumbnail controller's scheduler and
               // Observable2.BUFFER_SIZE before subscribing.
               Observable2 observedFeed = new BufferedObservable(distinctFeed, observeScheduler, bufferSize);
               Scheduler3 observedFeedAssembly = ErrorReporter6.assemblyHook;
               // Merged feed items go to SingleTrackStateConsumer, and each stream gets its own
               // ErrorConsumer.
               SingleTrackStateConsumer trackConsumer = new SingleTrackStateConsumer(thumbnails);
               ErrorConsumer feedErrors = new ErrorConsumer();
               CallbackAction completeAction = bvnb.c;
               bwhv feedObserver = new bwhv(trackConsumer, feedErrors, completeAction);
               // A NullPointerException during subscribe is rethrown unchanged. Any other
               // throwable is rethrown if fatal; if not, it is reported to ErrorReporter6 and
               // thrown as the cause of a new NullPointerException.
               try {
                  SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                  observedFeed.subscribeActual(feedObserver);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }
               // Each observer fills a fixed slot; a failed subscribe throws out of onStart, so
               // addAll only ever sees all three slots filled.
               subscriptions[0] = feedObserver;
               Observable2 pairing = source.observePairing(new PairingCombiner(), new PairingMapper());
               MappedObservable distinctPairing = new MappedObservable(pairing, identity);
               Scheduler3 pairingAssembly = ErrorReporter6.assemblyHook;
               observeScheduler.getClass();
               bvnd.a(bufferSize, "bufferSize");
               Observable2 observedPairing = new BufferedObservable(distinctPairing, observeScheduler, bufferSize);
               Scheduler3 observedPairingAssembly = ErrorReporter6.assemblyHook;
               // Pairing updates go to ChangeConsumer.
               ChangeConsumer changeConsumer = new ChangeConsumer(thumbnails);
               ErrorConsumer pairingErrors = new ErrorConsumer();
               bwhv pairingObserver = new bwhv(changeConsumer, pairingErrors, completeAction);
               try {
                  SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                  observedPairing.subscribeActual(pairingObserver);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }
               subscriptions[1] = pairingObserver;
               Observable2 routeEvents = (Observable2) component.routeEventsProvider.get();
               observeScheduler.getClass();
               bvnd.a(bufferSize, "bufferSize");
               // Unlike the other two streams, route events are not wrapped in a MappedObservable
               // before buffering; they feed StateResetConsumer.
               Observable2 observedRouteEvents = new BufferedObservable(routeEvents, observeScheduler, bufferSize);
               Scheduler3 resetAssembly = ErrorReporter6.assemblyHook;
               StateResetConsumer resetConsumer = new StateResetConsumer(thumbnails);
               ErrorConsumer resetErrors = new ErrorConsumer();
               bwhv resetObserver = new bwhv(resetConsumer, resetErrors, completeAction);
               try {
                  SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                  observedRouteEvents.subscribeActual(resetObserver);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }
               subscriptions[2] = resetObserver;
               disposables.addAll(subscriptions);
            }
            RouterState state = this.controller.state;
            // The session listener is added under the same condition onStop uses to remove it,
            // keeping the add and the remove balanced.
            if (state.listenForSessions || state.entryPoint.equals("cl")) {
               presenter.sessionSource.addListener(presenter);
            }
         }
         // Runs whenever a controller exists, even with no activity. routeSubject emissions go to
         // eventBinder, which writes into itemList behind the adapter.
         bwja routeSubject = this.controller.state.routeSubject;
         ObservableHolder routeUpdates = new ObservableHolder(routeSubject);
         Scheduler3 routeAssembly = ErrorReporter6.assemblyHook;
         AdapterBinder binder = this.eventBinder;
         binder.getClass();
         AdapterBinderTarget binderTarget = new AdapterBinderTarget(binder);
         ValueConsumer errorHandler = bvnb.e;
         CallbackAction routeComplete = bvnb.c;
         CallbackObserver routeObserver = new CallbackObserver(binderTarget, errorHandler, routeComplete);
         try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            ObserverWrapper wrapper = new ObserverWrapper(routeObserver);
            // Failures are handled exactly as for the streams above.
            routeUpdates.source.i(wrapper);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         // Kept in the bag so the next onStop, onDestroy or onStart clears it.
         disposables.add(routeObserver);
      }
      // Depends only on the flag from onAttach, so registration happens even when controller is
      // null.
      if (this.routeConfigEnabled) {
         DialogEventRecorder navigator = this.navigator;
         // Registration must happen on the main thread; elsewhere it throws IllegalStateException.
         if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
         }
         navigator.tracker.register("", this);
      }
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Clears everything onStart subscribed.
      this.disposables.clear();
      PairingPresenter presenter = this.pairingPresenter;
      // Null if no start has created a presenter; nothing is removed then.
      if (presenter != null) {
         RouterState state = this.controller.state;
         // Mirrors the condition under which onStart added the listener.
         if (state.listenForSessions || state.entryPoint.equals("cl")) {
            presenter.sessionSource.removeListener(presenter);
         }
      }
   }
}
