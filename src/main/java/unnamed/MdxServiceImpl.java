/*
 * Keeps the service's lists of screens and sessions (cast sessions, DIAL sessions, legacy screens
 * and the latest device list) and disconnects sessions when the device goes offline or the network
 * appears to change. The first connected client starts the work: a 5-second refreshSessions task,
 * an immediate pollNetworkState, and repeat network polls driven either by handler messages or by
 * a scheduled future, depending on an experiment flag. When the last client disconnects, the
 * timers, pending messages and polling registration are torn down again. The lists are
 * copy-on-write and the getters hand them out directly, so callers see live data. stateLock
 * serialises every call into the polling controller, and scanLock guards the single registered
 * scan task.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.net.InetAddress;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;

public final class MdxServiceImpl implements MdxService, DeviceListListener {
   /**
    * Combined list exposed by getScreens: cast sessions added by addCastSession, the latest device
    * list, and the screens onDevicesUpdated retains through ScreenFilter.
    */
   public final CopyOnWriteArrayList screens = new CopyOnWriteArrayList();
   /**
    * Holds DialSession objects; getDialSessions returns this list, pollNetworkState snapshots it,
    * and findDialSessionById and findSessionByRoute search it.
    */
   public final CopyOnWriteArrayList activeSessions = new CopyOnWriteArrayList();
   /**
    * Holds LegacyScreen entries; refreshSessions disconnects them when offline, and addCastSession
    * removes a matching one from screens while leaving it in this list.
    */
   public final CopyOnWriteArrayList dialSessions = new CopyOnWriteArrayList();
   public final CopyOnWriteArrayList castSessions = new CopyOnWriteArrayList();
   /**
    * Last device list accepted by onDevicesUpdated; used to skip unchanged updates and searched by
    * findScreenById.
    */
   private final CopyOnWriteArrayList savedScreens = new CopyOnWriteArrayList();
   /**
    * The 5-second refreshSessions task; it is set on the first client connect and cancelled when
    * the last client leaves.
    */
   private ListenableFuture periodicFuture;
   private final LoadCallback pollCallback = new ScreenLoadCallback(this);
   public final ConcurrentHashMap pendingSessions = new ConcurrentHashMap();
   /**
    * A plain HashSet, so connecting twice with the same id counts once; its first add starts
    * polling and its becoming empty stops it.
    */
   private final Set clientIds = new HashSet();
   public boolean started;
   /**
    * Scheduled pollNetworkState task, used only while the experiment flag keyed 45677766 is on;
    * otherwise handler message 1 drives the polls.
    */
   private ListenableFuture pollFuture;
   /**
    * Only touched under scanLock, so at most one scan task stays registered with taskScheduler.
    */
   private ScanTask scanTask;
   private final Provider castProvider;
   public final Provider sessionProvider;
   private final Provider prefsProvider;
   private final DialRequestDispatcher taskScheduler;
   private final Scheduler2 timeoutDuration;
   private final Set listeners;
   private final CxClient networkMonitor;
   private final Provider sessionStore;
   private final PollHandler pollHandler;
   private final TimeSource scheduler;
   private final Logger2 subscriptions;
   public final EmptyFlagList config;
   private final ListeningScheduledExecutorService backgroundExecutor;
   final ControllerProvider mdxStore;
   /**
    * Held around every call into the PollingController, so startPolling, stopPolling and
    * onPingTick never interleave.
    */
   private final Object stateLock;
   private final Object scanLock;
   public final AppClient settings;
   public final Executor executor;
   /**
    * The last host address seen by pollNetworkState, or "<unknown ip address>"; it is volatile
    * because polls can run on background threads.
    */
   private volatile String lastIpAddress;
   /**
    * The last SSID seen by pollNetworkState; it stays null until the first comparison, and null is
    * treated as "no previous network".
    */
   private volatile String lastSsid;

   public MdxServiceImpl(Executor executor, AppClient settings, Provider prefsProvider, Provider castProvider, ControllerProvider mdxStore, Provider sessionProvider, DialRequestDispatcher taskScheduler, EmptyFlagList config, TimeSource scheduler, Provider sessionStore, Scheduler2 timeoutDuration, Provider pollHandlerProvider, ListeningScheduledExecutorService backgroundExecutor, CxClient networkMonitor) {
      this.stateLock = new Object();
      this.scanLock = new Object();
      this.subscriptions = new Logger2();
      this.executor = executor;
      this.settings = settings;
      this.prefsProvider = prefsProvider;
      this.castProvider = castProvider;
      this.mdxStore = mdxStore;
      this.sessionProvider = sessionProvider;
      this.taskScheduler = taskScheduler;
      this.config = config;
      this.scheduler = scheduler;
      this.sessionStore = sessionStore;
      this.timeoutDuration = timeoutDuration;
      this.backgroundExecutor = backgroundExecutor;
      this.networkMonitor = networkMonitor;
      // The handler shares the networkMonitor flags, which setPollInterval later reads back
      // through handler.flags.
      PollHandler handler = new PollHandler(config, pollHandlerProvider, networkMonitor);
      this.pollHandler = handler;
      ConcurrentHashMap listenerMap = new ConcurrentHashMap();
      // The set is backed by a ConcurrentHashMap, so listeners can be added, removed and iterated
      // from different threads without ConcurrentModificationException; adding the same listener
      // twice has no effect.
      this.listeners = Collections.newSetFromMap(listenerMap);
   }

   // On Wi-Fi with an unchanged network the scan is restarted; otherwise active sessions are disconnected.
   public final void pollNetworkState() {
      PollHandler handler = this.pollHandler;
      // Any pending message 2 is cleared first, so only the one queued below stays pending, 9500
      // ms out.
      handler.removeMessages(2);
      DiscoveryUtilsProvider utilsProvider = (DiscoveryUtilsProvider) this.prefsProvider;
      ProviderHolder statusHolder = (ProviderHolder) utilsProvider.networkStatusProvider;
      InjectProvider statusRef = statusHolder.delegate;
      // The network status provider must already be bound; an unbound delegate throws
      // IllegalStateException here, and each later lookup repeats the same check.
      if (statusRef == null) {
         throw new IllegalStateException();
      }
      NetworkStatus networkStatus = (NetworkStatus) statusRef.get();
      InjectProvider preferencesRef = utilsProvider.preferencesProvider;
      SharedPreferences preferences = (SharedPreferences) preferencesRef.get();
      disconnect: {
         // Only a network of type 3 can reach the scan branch; any other type falls through to
         // disconnecting every active session.
         if (new DiscoveryUtils(networkStatus, preferences).isNetworkOfType(3)) {
            // When skipNetworkChangeCheck is set, no comparison is made and lastSsid and
            // lastIpAddress keep their old values.
            if (!this.config.skipNetworkChangeCheck()) {
               InjectProvider ssidStatusRef = statusHolder.delegate;
               if (ssidStatusRef == null) {
                  throw new IllegalStateException();
               }
               NetworkStatus ssidStatus = (NetworkStatus) ssidStatusRef.get();
               SharedPreferences ssidPreferences = (SharedPreferences) preferencesRef.get();
               String ssid = new DiscoveryUtils(ssidStatus, ssidPreferences).getSsid();
               InjectProvider addressStatusRef = statusHolder.delegate;
               if (addressStatusRef == null) {
                  throw new IllegalStateException();
               }
               NetworkStatus addressStatus = (NetworkStatus) addressStatusRef.get();
               SharedPreferences addressPreferences = (SharedPreferences) preferencesRef.get();
               InetAddress address = new DiscoveryUtils(addressStatus, addressPreferences).getIpAddress();
               String hostAddress;
               // A missing address or host string is recorded as the unknown marker, which the
               // comparison below never treats as a change.
               if (address == null || (hostAddress = address.getHostAddress()) == null) {
                  hostAddress = "<unknown ip address>";
               }

               boolean changed;
               // A known previous SSID that differs from a known new SSID counts as a change, for
               // example "A" then "B". Equal SSIDs, no previous SSID, or an unknown SSID on either
               // side fall back to the address check.
               if (this.lastSsid == null || TextUtils.equals("<unknown ssid>", this.lastSsid) || TextUtils.equals("<unknown ssid>", ssid) || TextUtils.equals(this.lastSsid, ssid)) {
                  boolean unknownSsid = TextUtils.equals("<unknown ssid>", ssid);
                  changed = false;
                  // The address check only applies when the new SSID is unknown, and both
                  // addresses must be known and differ. For example, last SSID "A", new SSID
                  // unknown, address X then Y counts as changed; address X then unknown does not.
                  if (unknownSsid && this.lastIpAddress != null && !TextUtils.equals("<unknown ip address>", this.lastIpAddress) && !TextUtils.equals("<unknown ip address>", hostAddress) && !TextUtils.equals(this.lastIpAddress, hostAddress)) {
                     changed = true;
                  }
               } else {
                  changed = true;
               }

               // Both values are stored before acting, even on a change, so the next poll compares
               // against the network just seen.
               this.lastSsid = ssid;
               this.lastIpAddress = hostAddress;
               if (changed) {
                  break disconnect;
               }
            }

            // The active sessions are copied now into a concurrent set, and the delayed message
            // and the new scan task share that same set instance.
            Set candidates = Collections.newSetFromMap(new ConcurrentHashMap<>());
            candidates.addAll(this.activeSessions);
            handler.sendMessageDelayed(handler.obtainMessage(2, new PollTask(this, candidates)), 9500L);
            // The old task is unregistered before its replacement is registered, so repeated polls
            // never leave two scan tasks registered.
            synchronized (this.scanLock) {
               ScanTask previous = this.scanTask;
               if (previous != null) {
                  this.taskScheduler.unregister(previous);
               }

               ScanTask task = this.scanTask = new ScanTask(this, candidates);
               this.taskScheduler.register(task, true);
               return;
            }
         }
      }

      // Reached for a network that is not type 3, or when a change was detected; every active DIAL
      // session is disconnected as network-changed.
      CopyOnWriteArrayList sessions = this.activeSessions;
      if (!sessions.isEmpty()) {
         baso logSite = bate.a;
         for (DialSession session : (CopyOnWriteArrayList<DialSession>) sessions) {
            // For a session that is not the current one, disconnectAsync returns an
            // already-completed TRUE future, so the callback fires right away on this thread.
            ListenableFuture future = this.disconnectAsync(session, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NETWORK_CHANGED);
            NetworkChangeDisconnectCallback callback = new NetworkChangeDisconnectCallback(this, session);
            Executor callbackExecutor = CallbackConfig.executor;
            Executor inlineExecutor = MoreExecutors.directExecutor();
            ErrorAwareConsumer errorHandler = CallbackConfig.defaultErrorHandler;
            FutureCallbackAdapter adapter = new FutureCallbackAdapter(callback, null, errorHandler);
            ThreadStateHolderPair holders = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot firstHolder = holders.first;
            ThreadStateSlot secondHolder = holders.second;
            long baseTime = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan span = traceState.currentSpan;
            // The callback runs under the caller's current trace span, or under a new root span
            // when none is active.
            if (span == null || span == Spans.NO_SPAN) {
               span = RootTrace.startRoot(traceState);
            }

            TracedFutureCallback tracedCallback = new TracedFutureCallback(span, adapter);
            // A direct executor runs the callback on whichever thread completes the disconnect
            // future.
            Futures.addCallback(future, tracedCallback, inlineExecutor);
         }
      }
   }

   public final void refreshSessions() {
      DiscoveryUtilsProvider utilsProvider = (DiscoveryUtilsProvider) this.prefsProvider;
      InjectProvider statusRef = ((ProviderHolder) utilsProvider.networkStatusProvider).delegate;
      if (statusRef == null) {
         throw new IllegalStateException();
      }
      NetworkStatus networkStatus = (NetworkStatus) statusRef.get();
      SharedPreferences preferences = (SharedPreferences) utilsProvider.preferencesProvider.get();
      // When offline, cast sessions and then legacy screens are each disconnected as not-online.
      // When online, the stored screen data is reloaded instead.
      if (!new DiscoveryUtils(networkStatus, preferences).wifiMonitor.isOnline()) {
         CopyOnWriteArrayList casts = this.castSessions;
         if (!casts.isEmpty()) {
            baso logSite = bate.a;
            // Each cast session gets its own disconnect future and a CastSessionOfflineCallback
            // tied to that session.
            for (CastSession session : (CopyOnWriteArrayList<CastSession>) casts) {
               ListenableFuture future = this.disconnectAsync(session, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NOT_ONLINE);
               CastSessionOfflineCallback callback = new CastSessionOfflineCallback(this, session);
               Executor callbackExecutor = CallbackConfig.executor;
               Executor inlineExecutor = MoreExecutors.directExecutor();
               ErrorAwareConsumer errorHandler = CallbackConfig.defaultErrorHandler;
               FutureCallbackAdapter adapter = new FutureCallbackAdapter(callback, null, errorHandler);
               ThreadStateHolderPair holders = ThreadStateSlot.DEFAULT_HOLDER;
               ThreadStateSlot firstHolder = holders.first;
               ThreadStateSlot secondHolder = holders.second;
               long baseTime = TaskWrapper.baseTime;
               TraceState traceState = (TraceState) TraceRegistry.current.get();
               TraceSpan span = traceState.currentSpan;
               if (span == null || span == Spans.NO_SPAN) {
                  span = RootTrace.startRoot(traceState);
               }

               TracedFutureCallback tracedCallback = new TracedFutureCallback(span, adapter);
               Futures.addCallback(future, tracedCallback, inlineExecutor);
            }
         }

         CopyOnWriteArrayList legacyScreens = this.dialSessions;
         if (!legacyScreens.isEmpty()) {
            baso logSite = bate.a;
            // Same pattern for the legacy screens, with a LegacyScreenOfflineCallback for each
            // one.
            for (LegacyScreen screen : (CopyOnWriteArrayList<LegacyScreen>) legacyScreens) {
               ListenableFuture future = this.disconnectAsync(screen, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NOT_ONLINE);
               LegacyScreenOfflineCallback callback = new LegacyScreenOfflineCallback(this, screen);
               Executor callbackExecutor = CallbackConfig.executor;
               Executor inlineExecutor = MoreExecutors.directExecutor();
               ErrorAwareConsumer errorHandler = CallbackConfig.defaultErrorHandler;
               FutureCallbackAdapter adapter = new FutureCallbackAdapter(callback, null, errorHandler);
               ThreadStateHolderPair holders = ThreadStateSlot.DEFAULT_HOLDER;
               ThreadStateSlot firstHolder = holders.first;
               ThreadStateSlot secondHolder = holders.second;
               long baseTime = TaskWrapper.baseTime;
               TraceState traceState = (TraceState) TraceRegistry.current.get();
               TraceSpan span = traceState.currentSpan;
               if (span == null || span == Spans.NO_SPAN) {
                  span = RootTrace.startRoot(traceState);
               }

               TracedFutureCallback tracedCallback = new TracedFutureCallback(span, adapter);
               Futures.addCallback(future, tracedCallback, inlineExecutor);
            }
         }
      } else {
         MdxScreenDependencies dependencies = (MdxScreenDependencies) this.castProvider.get();
         LoadCallback callback = this.pollCallback;
         // pollCallback fills both callback slots of the result handler.
         ScreenResultHandler resultHandler = new ScreenResultHandler(dependencies, callback, callback);
         // The stored data is read, mapped through ResultHolder inline on the completing thread,
         // and the result is then delivered to resultHandler on the dependencies' asyncExecutor.
         ListenableFuture data = dependencies.playlistStore.dataStore.getData(null);
         ResultHolder resultHolder = new ResultHolder();
         long baseTime = TaskWrapper.baseTime;
         ThreadLocal traceStates = TraceRegistry.current;
         TraceState traceState = (TraceState) traceStates.get();
         TraceSpan span = traceState.currentSpan;
         TraceSpan transformSpan = span == null || span == Spans.NO_SPAN ? RootTrace.startRoot(traceState) : span;
         ContextPropagatingCallback transform = new ContextPropagatingCallback(transformSpan, resultHolder);
         Executor inlineExecutor = MoreExecutors.directExecutor();
         int transformState = TransformFutureBase.state;
         ListenableFuture loaded = Futures.transform(data, transform, inlineExecutor);
         ListeningExecutorService dependencyExecutor = dependencies.asyncExecutor;
         // A failed load is handed to IgnoringErrorConsumer rather than to the shared default
         // error handler.
         IgnoringErrorConsumer errorHandler = new IgnoringErrorConsumer();
         ResultRunnable resultRunnable = new ResultRunnable(resultHandler);
         Executor callbackExecutor = CallbackConfig.executor;
         FutureCallbackAdapter adapter = new FutureCallbackAdapter(resultRunnable, null, errorHandler);
         ThreadStateHolderPair holders = ThreadStateSlot.DEFAULT_HOLDER;
         ThreadStateSlot firstHolder = holders.first;
         ThreadStateSlot secondHolder = holders.second;
         TraceState callbackTraceState = (TraceState) traceStates.get();
         TraceSpan callbackSpan = callbackTraceState.currentSpan;
         TraceSpan adapterSpan = callbackSpan == null || callbackSpan == Spans.NO_SPAN ? RootTrace.startRoot(callbackTraceState) : callbackSpan;
         TracedFutureCallback tracedCallback = new TracedFutureCallback(adapterSpan, adapter);
         Futures.addCallback(loaded, tracedCallback, dependencyExecutor);
      }
   }

   final void flushListeners() {
      for (RouteProviderRef route : (Set<RouteProviderRef>) this.listeners) {
      }
   }

   /**
    * Returns the handler's interval in seconds, the same unit setPollInterval converts with
    * Duration.ofSeconds.
    */
   @Override
   public final long getPollInterval() {
      return this.pollHandler.pollIntervalSeconds;
   }

   /**
    * Returns the first saved screen whose device id string equals screenId, or null; a null
    * screenId throws NullPointerException once there is a saved screen to compare against.
    */
   @Override
   public final SavedScreen findScreenById(String screenId) {
      Iterator iterator = this.savedScreens.iterator();
      SavedScreen screen;
      while (iterator.hasNext()) {
         screen = (SavedScreen) iterator.next();
         ActiveDeviceAppInfo appInfo = screen.activeDeviceAppInfo;
         if (screenId.equals(new DeviceId(appInfo.deviceId).id)) {
            return screen;
         }
      }

      screen = null;
      return screen;
   }

   /**
    * A null id returns null without searching; otherwise the first entry of screens, in list
    * order, whose screen ref id matches is returned.
    */
   @Override
   public final ScreenSession findScreenByName(String screenId) {
      ScreenSession found = null;
      if (screenId != null) {
         Iterator iterator = this.screens.iterator();
         ScreenSession candidate;
         do {
            if (!iterator.hasNext()) {
               return found;
            }

            candidate = (ScreenSession) iterator.next();
         } while (!screenId.equals(candidate.getScreenRef().id));

         found = candidate;
      }

      return found;
   }

   /**
    * Looks up the "screen" string in the bundle, so a null bundle or a missing key both yield
    * null.
    */
   @Override
   public final ScreenSession findScreenByBundle(Bundle bundle) {
      return this.findScreenByName(bundle == null ? null : bundle.getString("screen"));
   }

   /**
    * Finds the first cast session whose cloud device id matches, starts its user disconnect, and
    * removes its screen id from the stored screen data.
    */
   @Override
   public final ListenableFuture disconnectUser(LoungeDeviceId deviceId) {
      Iterator iterator = this.castSessions.iterator();
      CastSession match;
      while (true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = (CastSession) iterator.next();
         ScreenRef matchDeviceId = match.cloudScreenInfo.deviceId;
         if (deviceId.id.equals(matchDeviceId.id)) {
            break;
         }
      }

      ListenableFuture result;
      if (match == null) {
         // No matching session means there is nothing to disconnect or remove, so an
         // already-completed null future is returned.
         result = Futures.immediateFuture(null);
      } else {
         // The disconnect future only drives UserDisconnectCallback; callers get the store-update
         // future below, which does not wait for the disconnect.
         ListenableFuture future = this.disconnectAsync(match, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER);
         UserDisconnectCallback callback = new UserDisconnectCallback(this, match);
         Executor callbackExecutor = CallbackConfig.executor;
         Executor inlineExecutor = MoreExecutors.directExecutor();
         ErrorAwareConsumer errorHandler = CallbackConfig.defaultErrorHandler;
         FutureCallbackAdapter adapter = new FutureCallbackAdapter(callback, null, errorHandler);
         ThreadStateHolderPair holders = ThreadStateSlot.DEFAULT_HOLDER;
         ThreadStateSlot firstHolder = holders.first;
         ThreadStateSlot secondHolder = holders.second;
         long baseTime = TaskWrapper.baseTime;
         ThreadLocal traceStates = TraceRegistry.current;
         TraceState traceState = (TraceState) traceStates.get();
         TraceSpan span = traceState.currentSpan;
         TraceSpan callbackSpan = span == null || span == Spans.NO_SPAN ? RootTrace.startRoot(traceState) : span;
         TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackSpan, adapter);
         Futures.addCallback(future, tracedCallback, inlineExecutor);
         MdxScreenDependencies dependencies = (MdxScreenDependencies) this.castProvider.get();
         CloudScreenInfo screenInfo = match.cloudScreenInfo;
         ScreenDataStore dataStore = dependencies.playlistStore.dataStore;
         LoungeScreenId screenId = new LoungeScreenId(screenInfo.screenId);
         // The removal is keyed by the session's screen id, not by the device id used to find the
         // session.
         ScreenIdTask removal = new ScreenIdTask(screenId);
         TraceState storeTraceState = (TraceState) traceStates.get();
         TraceSpan storeSpan = storeTraceState.currentSpan;
         TraceSpan removalSpan = storeSpan == null || storeSpan == Spans.NO_SPAN ? RootTrace.startRoot(storeTraceState) : storeSpan;
         // updateData applies the traced ScreenIdTask to the stored data, and its future becomes
         // the method result.
         result = dataStore.updateData(new ContextPropagatingCallback(removalSpan, removal), inlineExecutor);
      }

      return result;
   }

   /**
    * Only CastSession and LegacyScreen entries of screens can match; a null screenId throws
    * NullPointerException once there is an entry of either type.
    */
   @Override
   public final Optional findSessionById(String screenId) {
      for (ScreenSession screen : (CopyOnWriteArrayList<ScreenSession>) this.screens) {
         if ((screen instanceof CastSession || screen instanceof LegacyScreen) && screenId.equals(screen.getScreenRef().id)) {
            return Optional.of(screen);
         }
      }

      return Optional.empty();
   }

   /**
    * The id is compared with the screen in each session's current state event, and a state with no
    * screen compares as "". So an empty screenId matches the first session without a screen, while
    * a null screenId returns empty straight away.
    */
   @Override
   public final Optional findDialSessionById(String screenId) {
      if (screenId != null) {
         Iterator iterator = this.activeSessions.iterator();
         DialSession session;
         do {
            if (!iterator.hasNext()) {
               return Optional.empty();
            }

            session = (DialSession) iterator.next();
         } while (!screenId.equals(((SessionEvent) ((SessionEventHolder) session.getState()).event).screen == null ? "" : ((SessionEvent) ((SessionEventHolder) session.getState()).event).screen.id));

         return Optional.of(session);
      }

      return Optional.empty();
   }

   /**
    * Returns the live copy-on-write list itself; the caller's iterators see a snapshot, but
    * changes the caller makes reach the service.
    */
   @Override
   public final List getScreens() {
      return this.screens;
   }

   /**
    * Returns activeSessions, the list of DialSession objects, not the dialSessions field.
    */
   @Override
   public final List getDialSessions() {
      return this.activeSessions;
   }

   @Override
   public final List getCastSessions() {
      return this.castSessions;
   }

   // Drops stale sessions for the same screen unless one of them is the current session.
   @Override
   public final void addCastSession(CastSession session) {
      // A session that is already listed changes nothing and triggers no notification.
      CopyOnWriteArrayList allScreens = this.screens;
      if (!allScreens.contains(session)) {
         InjectProvider managerRef = ((DelegatingProvider) this.sessionProvider).delegate;
         if (managerRef == null) {
            throw new IllegalStateException();
         }

         // The current session is read once, before the loop, and used to protect the entry it
         // owns.
         MdxSession currentSession = ((MdxSessionManager) managerRef.get()).getCurrentSession();
         CopyOnWriteArrayList casts = this.castSessions;
         boolean shouldAdd = true;
         // The iterator walks a snapshot, so removing from casts inside the loop does not disturb
         // it.
         for (CastSession existing : (CopyOnWriteArrayList<CastSession>) casts) {
            ScreenRef existingScreenId = existing.cloudScreenInfo.screenId;
            ScreenRef newScreenId = session.cloudScreenInfo.screenId;
            if (existingScreenId.id.equals(newScreenId.id)) {
               // An existing entry with the same screen id that is the current session's screen is
               // kept, and the new session is then left out of both lists.
               if (currentSession != null && currentSession.getScreen().equals(existing)) {
                  shouldAdd = false;
                  continue;
               }

               baso logSite = bate.a;
               casts.remove(existing);
               allScreens.remove(existing);
               // Listeners are notified once for each stale entry removed, then once more at the
               // end.
               this.notifyListeners();
            }
         }

         // The first legacy screen whose id matches the new session's device id leaves screens
         // only; it stays in dialSessions.
         for (LegacyScreen legacyScreen : (CopyOnWriteArrayList<LegacyScreen>) this.dialSessions) {
            ScreenRef legacyRef = legacyScreen.getScreenRef();
            ScreenRef castDeviceId = session.cloudScreenInfo.deviceId;
            // The cast device id is rebuilt as a DeviceId, so it is compared as the same kind of
            // ref the legacy screen holds.
            ScreenRef deviceRef = new DeviceId(castDeviceId.id);
            if (legacyRef.id.equals(deviceRef.id)) {
               allScreens.remove(legacyScreen);
               break;
            }
         }

         if (shouldAdd) {
            casts.add(session);
            allScreens.add(session);
         }

         // Runs even when the new session was left out, because removals may already have changed
         // screens.
         this.notifyListeners();
      }
   }

   /**
    * Persists the session to the dependencies' playlistStore, then registers it exactly as
    * addCastSession does.
    */
   @Override
   public final void removeCastSession(CastSession session) {
      ((MdxScreenDependencies) this.castProvider.get()).playlistStore.save(session);
      // The save runs first, so the store holds the session even when addCastSession declines to
      // list it.
      this.addCastSession(session);
   }

   /**
    * Loads the stored screen data, maps it through ResultHolder inline, and then maps it through
    * ScreenStateHandler for source on the asyncExecutor. The result goes to ScreenResultConsumer,
    * which can reach callback through ScreenItemRunnable; failures are passed to
    * IgnoringThrowableConsumer.
    */
   @Override
   public final void fetchScreenState(ScreenStateSource source, ScreenCallback callback) {
      MdxScreenDependencies dependencies = (MdxScreenDependencies) this.castProvider.get();
      ScreenItemRunnable itemRunnable = new ScreenItemRunnable(this, callback);
      ListenableFuture data = dependencies.playlistStore.dataStore.getData(null);
      ResultHolder resultHolder = new ResultHolder();
      long baseTime = TaskWrapper.baseTime;
      ThreadLocal traceStates = TraceRegistry.current;
      TraceState traceState = (TraceState) traceStates.get();
      TraceSpan span = traceState.currentSpan;
      TraceSpan transformSpan = span == null || span == Spans.NO_SPAN ? RootTrace.startRoot(traceState) : span;
      ContextPropagatingCallback transform = new ContextPropagatingCallback(transformSpan, resultHolder);
      Executor inlineExecutor = MoreExecutors.directExecutor();
      int transformState = TransformFutureBase.state;
      // The first transform runs on the thread that completes the data future; only the state
      // handler and the final consumer move to asyncExecutor.
      ListenableFuture loaded = Futures.transform(data, transform, inlineExecutor);
      ScreenStateHandler stateHandler = new ScreenStateHandler(dependencies, source);
      TraceState stateTraceState = (TraceState) traceStates.get();
      TraceSpan stateSpan = stateTraceState.currentSpan;
      // Each stage captures the trace span current at assembly time, or a new root when none is
      // active, so all three stages report under the caller's trace.
      TraceSpan handlerSpan = stateSpan == null || stateSpan == Spans.NO_SPAN ? RootTrace.startRoot(stateTraceState) : stateSpan;
      ContextPropagatingCallback stateTransform = new ContextPropagatingCallback(handlerSpan, stateHandler);
      Executor dependencyExecutor = dependencies.asyncExecutor;
      ListenableFuture handled = Futures.transform(loaded, stateTransform, dependencyExecutor);
      IgnoringThrowableConsumer errorHandler = new IgnoringThrowableConsumer();
      ScreenResultConsumer resultConsumer = new ScreenResultConsumer(dependencies, itemRunnable, source);
      Executor callbackExecutor = CallbackConfig.executor;
      FutureCallbackAdapter adapter = new FutureCallbackAdapter(resultConsumer, null, errorHandler);
      ThreadStateHolderPair holders = ThreadStateSlot.DEFAULT_HOLDER;
      ThreadStateSlot firstHolder = holders.first;
      ThreadStateSlot secondHolder = holders.second;
      TraceState callbackTraceState = (TraceState) traceStates.get();
      TraceSpan callbackSpan = callbackTraceState.currentSpan;
      TraceSpan adapterSpan = callbackSpan == null || callbackSpan == Spans.NO_SPAN ? RootTrace.startRoot(callbackTraceState) : callbackSpan;
      TracedFutureCallback tracedCallback = new TracedFutureCallback(adapterSpan, adapter);
      Futures.addCallback(handled, tracedCallback, dependencyExecutor);
   }

   /**
    * Does nothing unless a flag snapshot exists and the flag keyed 45676577 holds a boolean true.
    * A missing experiment config falls back to the default instance, and a missing flag reads as
    * off.
    */
   @Override
   public final void startPolling() {
      FlagValues flags = this.networkMonitor;
      int sequence = flags.startOffset;
      if (sequence + 165 >= 0) {
         boolean earlyValue = FlagStates.DEFAULT.value;
      }

      FlagState flagState = FlagStates.DEFAULT;
      boolean currentValue = flagState.value;
      ConfigSource source = flags.snapshot;
      if (source != null) {
         ExperimentConfig experiments = source.getConfig().experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         experiments.getClass();
         ExperimentFlag pollingFlag = (ExperimentFlag) experiments.flags.get(45676577L);
         if (pollingFlag == null) {
            pollingFlag = null;
         }

         if (pollingFlag != null && pollingFlag.valueCase == 1 && (Boolean) pollingFlag.value) {
            Object lock = this.stateLock;
            sequence += 258;
            // The registration and the polling request happen under stateLock, so they cannot
            // interleave with stopPolling or onPingTick.
            synchronized (lock) {
               if (sequence >= 0) {
                  boolean lockedEarlyValue = flagState.value;
               }

               boolean lockedValue = flagState.value;
               ExperimentConfig listenerExperiments = source.getConfig().experiments;
               if (listenerExperiments == null) {
                  listenerExperiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               listenerExperiments.getClass();
               ExperimentFlag flushFlag = (ExperimentFlag) listenerExperiments.flags.get(45846142L);
               if (flushFlag == null) {
                  flushFlag = null;
               }

               if (flushFlag != null && flushFlag.valueCase == 1 && (Boolean) flushFlag.value) {
                  this.flushListeners();
               }

               ControllerProvider store = this.mdxStore;
               // The indexOf check keeps this service from being added twice, and polling is then
               // requested with a null frequency.
               if (((PollingController) store.get()).listeners.indexOf(this) == -1) {
                  ((PollingController) store.get()).listeners.add(this);
               }

               ((PollingController) store.get()).requestPolling(null);
            }
         }
      }
   }

   /**
    * Mirrors startPolling under the same flag: it deregisters this service if present and cancels
    * the controller's frequency scheduler, under stateLock.
    */
   @Override
   public final void stopPolling() {
      FlagValues flags = this.networkMonitor;
      int sequence = flags.startOffset;
      if (sequence + 165 >= 0) {
         boolean earlyValue = FlagStates.DEFAULT.value;
      }

      FlagState flagState = FlagStates.DEFAULT;
      boolean currentValue = flagState.value;
      ConfigSource source = flags.snapshot;
      if (source != null) {
         ExperimentConfig experiments = source.getConfig().experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         experiments.getClass();
         ExperimentFlag pollingFlag = (ExperimentFlag) experiments.flags.get(45676577L);
         if (pollingFlag == null) {
            pollingFlag = null;
         }

         if (pollingFlag != null && pollingFlag.valueCase == 1 && (Boolean) pollingFlag.value) {
            Object lock = this.stateLock;
            sequence += 258;
            synchronized (lock) {
               if (sequence >= 0) {
                  boolean lockedEarlyValue = flagState.value;
               }

               boolean lockedValue = flagState.value;
               ExperimentConfig listenerExperiments = source.getConfig().experiments;
               if (listenerExperiments == null) {
                  listenerExperiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               listenerExperiments.getClass();
               ExperimentFlag flushFlag = (ExperimentFlag) listenerExperiments.flags.get(45846142L);
               if (flushFlag == null) {
                  flushFlag = null;
               }

               if (flushFlag != null && flushFlag.valueCase == 1 && (Boolean) flushFlag.value) {
                  this.flushListeners();
               }

               ControllerProvider store = this.mdxStore;
               if (((PollingController) store.get()).listeners.indexOf(this) != -1) {
                  ((PollingController) store.get()).listeners.remove(this);
               }

               ((PollingController) store.get()).frequencyScheduler.cancel(null);
            }
         }
      }
   }

   /**
    * Only the disconnect that empties clientIds stops the timers; because ids are a set, a client
    * id connected twice is fully removed by one call.
    */
   @Override
   public final void onClientDisconnected(String clientId) {
      baso logSite = bate.a;
      Set clients = this.clientIds;
      clients.remove(clientId);
      if (clients.isEmpty()) {
         this.started = false;
         PollHandler handler = this.pollHandler;
         // Pending messages 0 and 1 are dropped; message 2, queued by pollNetworkState, is left in
         // place.
         handler.removeMessages(0);
         handler.removeMessages(1);
         ListenableFuture periodic = this.periodicFuture;
         if (periodic != null) {
            // cancel(false) lets a refresh that is already running finish, and clearing the field
            // lets the next first connect schedule a fresh task.
            periodic.cancel(false);
            this.periodicFuture = null;
         }

         FlagValues flags = this.networkMonitor;
         int sequence = flags.startOffset;
         if (sequence + 166 >= 0) {
            boolean earlyValue = FlagStates.DEFAULT.value;
         }

         FlagState flagState = FlagStates.DEFAULT;
         boolean currentValue = flagState.value;
         ConfigSource source = flags.snapshot;
         if (source != null) {
            ExperimentConfig experiments = source.getConfig().experiments;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experiments.getClass();
            ExperimentFlag scheduledPollFlag = (ExperimentFlag) experiments.flags.get(45677766L);
            if (scheduledPollFlag == null) {
               scheduledPollFlag = null;
            }

            // The scheduled network poll exists only under this flag, matching how
            // onClientConnected created it.
            if (scheduledPollFlag != null && scheduledPollFlag.valueCase == 1 && (Boolean) scheduledPollFlag.value) {
               ListenableFuture poll = this.pollFuture;
               if (poll != null) {
                  poll.cancel(false);
                  this.pollFuture = null;
               }
            }
         }

         sequence += 164;
         if (sequence >= 0) {
            boolean laterValue = flagState.value;
         }

         boolean finalValue = flagState.value;
         if (source != null) {
            ExperimentConfig experiments = source.getConfig().experiments;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experiments.getClass();
            ExperimentFlag listenerFlag = (ExperimentFlag) experiments.flags.get(45673420L);
            if (listenerFlag == null) {
               listenerFlag = null;
            }

            // Deregistration from the polling controller also needs retainPollingListener to be
            // false; otherwise the service stays registered after the last client leaves.
            if (listenerFlag != null && listenerFlag.valueCase == 1 && (Boolean) listenerFlag.value && !this.config.retainPollingListener()) {
               ControllerProvider store = this.mdxStore;
               if (((PollingController) store.get()).listeners.indexOf(this) != -1) {
                  ((PollingController) store.get()).listeners.remove(this);
               }
            }
         }
      }

      ((NetworkStateHolder) this.sessionStore.get()).stopMonitoring();
      // Runs on every disconnect, even while other clients remain, together with the
      // stopMonitoring call above: the held subscription is swapped for null.
      SubscriptionUtils.replace(this.subscriptions.resource, null);
   }

   @Override
   public final void onClientConnected(String clientId) {
      baso logSite = bate.a;
      Set clients = this.clientIds;
      schedule: {
         // Checked before clientId is added below, so only the call that finds the set empty
         // starts polling.
         if (clients.isEmpty()) {
            this.started = true;
            FlagValues flags = this.networkMonitor;
            int sequence = flags.startOffset;
            if (sequence + 164 >= 0) {
               boolean earlyValue = FlagStates.DEFAULT.value;
            }

            FlagState flagState = FlagStates.DEFAULT;
            boolean currentValue = flagState.value;
            ConfigSource source = flags.snapshot;
            if (source != null) {
               ExperimentConfig experiments = source.getConfig().experiments;
               if (experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               experiments.getClass();
               ExperimentFlag listenerFlag = (ExperimentFlag) experiments.flags.get(45673420L);
               if (listenerFlag == null) {
                  listenerFlag = null;
               }

               // Registration with the polling controller uses the same flag that
               // onClientDisconnected and onDevicesUpdated check.
               if (listenerFlag != null && listenerFlag.valueCase == 1 && (Boolean) listenerFlag.value) {
                  ControllerProvider store = this.mdxStore;
                  if (((PollingController) store.get()).listeners.indexOf(this) == -1) {
                     ((PollingController) store.get()).listeners.add(this);
                  }
               }
            }

            // One refresh and one network poll run synchronously on this thread before any
            // periodic work is scheduled.
            this.refreshSessions();
            this.pollNetworkState();
            this.started = true;
            // Any leftover periodic task is cancelled first, so only one 5-second refresh is ever
            // scheduled.
            ListenableFuture periodic = this.periodicFuture;
            if (periodic != null) {
               periodic.cancel(false);
               this.periodicFuture = null;
            }

            Runnable refreshTask = this::refreshSessions;
            TimeSource clock = this.scheduler;
            ListeningScheduledExecutorService background = this.backgroundExecutor;
            // refreshSessions first runs 5000 ms from now and then every 5000 ms, on the
            // background executor timed by the scheduler.
            this.periodicFuture = PeriodicTasks.schedule(refreshTask, 5000L, 5000L, TimeUnit.MILLISECONDS, clock, background);
            sequence += 166;
            if (sequence >= 0) {
               boolean laterValue = flagState.value;
            }

            boolean finalValue = flagState.value;
            if (source != null) {
               ExperimentConfig experiments = source.getConfig().experiments;
               if (experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               experiments.getClass();
               ExperimentFlag scheduledPollFlag = (ExperimentFlag) experiments.flags.get(45677766L);
               if (scheduledPollFlag == null) {
                  scheduledPollFlag = null;
               }

               // Under this flag, network polls come from a scheduled future, and the break skips
               // the handler message below.
               if (scheduledPollFlag != null && scheduledPollFlag.valueCase == 1 && (Boolean) scheduledPollFlag.value) {
                  ListenableFuture poll = this.pollFuture;
                  if (poll != null) {
                     poll.cancel(false);
                     this.pollFuture = null;
                  }

                  Runnable networkPoll = this::pollNetworkState;
                  EmptyFlagList settingsFlags = this.config;
                  PollHandler handler = this.pollHandler;
                  // The first run comes after getPollDelaySeconds, and the period is the handler's
                  // current pollIntervalSeconds. While this flag is on, setPollInterval returns
                  // early and never changes this schedule.
                  this.pollFuture = PeriodicTasks.schedule(networkPoll, settingsFlags.getPollDelaySeconds(), handler.pollIntervalSeconds, TimeUnit.SECONDS, clock, background);
                  break schedule;
               }
            }

            PollHandler handler = this.pollHandler;
            // The first handler poll, message 1 with an empty session set, waits the configured
            // delay; for example, 30 seconds becomes 30000 ms.
            handler.sendMessageDelayed(handler.obtainMessage(1, new PollTask(this, EmptySetHolder.EMPTY)), Duration.ofSeconds(this.config.getPollDelaySeconds()).toMillis());
         }
      }

      clients.add(clientId);
      // Observation is set up on every connect, not only the first, and each subscription replaces
      // the one held before.
      if (this.config.isNetworkStateObservationEnabled()) {
         Provider stateProvider = this.sessionStore;
         ((NetworkStateHolder) stateProvider.get()).startMonitoring();
         Logger2 subscriptionHolder = this.subscriptions;
         Observable2 networkStates = ((NetworkStateHolder) stateProvider.get()).networkStates;
         // Network states pass through StateFilter, then a distinct stage, then a mapping stage,
         // then a 10-second timed stage on the timeoutDuration scheduler. Last comes a buffered
         // stage on that same scheduler before they reach NetworkStateConsumer.
         StateFilter stateFilter = new StateFilter();
         MappedObservable2 filtered = new MappedObservable2(networkStates, stateFilter);
         Scheduler3 filterHook = ErrorReporter6.onAssembly;
         Scheduler3 identity = bvnb.a;
         DistinctObservable distinct = new DistinctObservable(filtered, identity);
         Scheduler3 distinctHook = ErrorReporter6.onAssembly;
         MappedFlowable2 mapped = new MappedFlowable2(distinct);
         Scheduler3 mappedHook = ErrorReporter6.onAssembly;
         Scheduler2 rxScheduler = this.timeoutDuration;
         TimeUnit unit = TimeUnit.SECONDS;
         unit.getClass();
         rxScheduler.getClass();
         TimedFlowable timed = new TimedFlowable(mapped, 10L, unit, rxScheduler, false);
         Scheduler3 timedHook = ErrorReporter6.onAssembly;
         int bufferSize = Observable2.BUFFER_SIZE;
         rxScheduler.getClass();
         // The standard buffer size is checked before the buffered stage is built.
         bvnd.a(bufferSize, "bufferSize");
         Observable2 buffered = new BufferedFlowable(timed, rxScheduler, bufferSize);
         Scheduler3 bufferedHook = ErrorReporter6.onAssembly;
         NetworkStateConsumer consumer = new NetworkStateConsumer(this);
         ValueConsumer onError = bvnb.e;
         Action5 onComplete = bvnb.c;
         bwhv observer = new bwhv(consumer, onError, onComplete);

         // A NullPointerException propagates unchanged and fatal errors are rethrown. Any other
         // failure is reported and rethrown wrapped in a NullPointerException whose cause is the
         // original.
         try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            buffered.subscribe(observer);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(t);
            throw wrapped;
         }

         // The observer is stored so the next disconnect can swap it out.
         SubscriptionUtils.replace(subscriptionHolder.resource, observer);
      }
   }

   /**
    * Takes stateLock like startPolling and stopPolling, then asks the controller for
    * ping-frequency polling.
    */
   @Override
   public final void onPingTick() {
      synchronized (this.stateLock) {
         ((PollingController) this.mdxStore.get()).requestPolling(PollingFrequency.MDX_POLLING_FREQUENCY_PING);
      }
   }

   /**
    * Does nothing while the flag keyed 45677766 is on, because that mode polls through pollFuture.
    * Otherwise it stores the interval and reschedules message 1.
    */
   @Override
   public final void setPollInterval(long intervalSeconds) {
      PollHandler handler = this.pollHandler;
      FlagValues flags = handler.flags;
      if (flags.startOffset + 166 >= 0) {
         boolean earlyValue = FlagStates.DEFAULT.value;
      }

      boolean currentValue = FlagStates.DEFAULT.value;
      ConfigSource source = flags.snapshot;
      if (source != null) {
         ExperimentConfig experiments = source.getConfig().experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         experiments.getClass();
         ExperimentFlag scheduledPollFlag = (ExperimentFlag) experiments.flags.get(45677766L);
         if (scheduledPollFlag == null) {
            scheduledPollFlag = null;
         }

         if (scheduledPollFlag != null && scheduledPollFlag.valueCase == 1 && (Boolean) scheduledPollFlag.value) {
            return;
         }
      }

      handler.pollIntervalSeconds = intervalSeconds;
      if (handler.hasMessages(1)) {
         // The old pending poll is removed so the new interval applies at once instead of after
         // the previous delay.
         handler.removeMessages(1);
      }

      // The next poll is posted one full interval from now; for example, 20 seconds becomes 20000
      // ms.
      handler.sendMessageDelayed(handler.obtainMessage(1, new PollTask(this, EmptySetHolder.EMPTY)), Duration.ofSeconds(handler.pollIntervalSeconds).toMillis());
   }

   /**
    * Adding a listener that is already present has no effect, since listeners is a set.
    */
   @Override
   public final void addListener(RouteProviderRef listener) {
      this.listeners.add(listener);
   }

   @Override
   public final void removeListener(RouteProviderRef listener) {
      this.listeners.remove(listener);
   }

   /**
    * Returns the first active session whose screen ref id equals the given id; a null deviceId
    * fails the instanceof test and yields null.
    */
   public final DialSession findSessionByRoute(DeviceId deviceId) {
      Iterator iterator = this.activeSessions.iterator();
      DialSession session;
      while (iterator.hasNext()) {
         session = (DialSession) iterator.next();
         ScreenRef screenRef = session.getScreenRef();
         if (deviceId instanceof ScreenRef ? screenRef.id.equals(deviceId.id) : false) {
            return session;
         }
      }

      session = null;
      return session;
   }

   /**
    * Only the session that is the current session's screen is really disconnected; any other
    * session gets an already-completed TRUE future, so callers can chain callbacks either way. An
    * unbound session manager throws IllegalStateException.
    */
   final ListenableFuture disconnectAsync(ScreenSession session, DisconnectReason reason) {
      InjectProvider managerRef = ((DelegatingProvider) this.sessionProvider).delegate;
      if (managerRef == null) {
         throw new IllegalStateException();
      }

      MdxSession currentSession = ((MdxSessionManager) managerRef.get()).getCurrentSession();
      ListenableFuture future;
      if (currentSession != null && session.equals(currentSession.getScreen())) {
         baso logSite = bate.a;
         future = currentSession.disconnect(reason, Optional.empty());
      } else {
         Boolean done = Boolean.TRUE;
         future = Futures.immediateFuture(done);
      }

      return future;
   }

   /**
    * Resets the session first, then picks a disconnect reason from the app state's status;
    * appState must be a SessionEvent or the cast throws ClassCastException.
    */
   public final void disconnectSession(DialSession session, ScreenAppState appState) {
      baso logSite = bate.a;
      session.reset();
      int status = ((SessionEvent) appState).status;
      // Status 2 disconnects as screen-app-stopped with AppStoppedDisconnectCallback, and the
      // method returns at once.
      if (status == 2) {
         ListenableFuture future = this.disconnectAsync(session, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_SCREEN_APP_STOPPED);
         AppStoppedDisconnectCallback callback = new AppStoppedDisconnectCallback(this, session);
         Executor callbackExecutor = CallbackConfig.executor;
         Executor inlineExecutor = MoreExecutors.directExecutor();
         ErrorAwareConsumer errorHandler = CallbackConfig.defaultErrorHandler;
         FutureCallbackAdapter adapter = new FutureCallbackAdapter(callback, null, errorHandler);
         ThreadStateHolderPair holders = ThreadStateSlot.DEFAULT_HOLDER;
         ThreadStateSlot firstHolder = holders.first;
         ThreadStateSlot secondHolder = holders.second;
         long baseTime = TaskWrapper.baseTime;
         TraceState traceState = (TraceState) TraceRegistry.current.get();
         TraceSpan span = traceState.currentSpan;
         TraceSpan callbackSpan = span == null || span == Spans.NO_SPAN ? RootTrace.startRoot(traceState) : span;
         TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackSpan, adapter);
         Futures.addCallback(future, tracedCallback, inlineExecutor);
         return;
      }

      // Status 1 only resets the session; any other status falls through to working out why the
      // screen was lost.
      if (status != 1) {
         DiscoveryUtilsProvider utilsProvider = (DiscoveryUtilsProvider) this.prefsProvider;
         ProviderHolder statusHolder = (ProviderHolder) utilsProvider.networkStatusProvider;
         InjectProvider statusRef = statusHolder.delegate;
         if (statusRef == null) {
            throw new IllegalStateException();
         }

         NetworkStatus networkStatus = (NetworkStatus) statusRef.get();
         InjectProvider preferencesRef = utilsProvider.preferencesProvider;
         SharedPreferences preferences = (SharedPreferences) preferencesRef.get();
         DisconnectReason reason;
         // Checks run in order: offline gives not-online, and a network other than type 3 gives
         // network-changed. On type 3, the session's stored SSID is compared with the current one.
         if (!new DiscoveryUtils(networkStatus, preferences).wifiMonitor.isOnline()) {
            reason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NOT_ONLINE;
         } else {
            InjectProvider typeStatusRef = statusHolder.delegate;
            if (typeStatusRef == null) {
               throw new IllegalStateException();
            }

            NetworkStatus typeStatus = (NetworkStatus) typeStatusRef.get();
            SharedPreferences typePreferences = (SharedPreferences) preferencesRef.get();
            if (!new DiscoveryUtils(typeStatus, typePreferences).isNetworkOfType(3)) {
               reason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NETWORK_CHANGED;
            } else {
               String sessionSsid = session.getSsid();
               InjectProvider ssidStatusRef = statusHolder.delegate;
               if (ssidStatusRef == null) {
                  throw new IllegalStateException();
               }

               NetworkStatus ssidStatus = (NetworkStatus) ssidStatusRef.get();
               SharedPreferences ssidPreferences = (SharedPreferences) preferencesRef.get();
               // A different SSID means network-changed, while the same SSID means the DIAL screen
               // itself became unavailable; two null SSIDs count as equal.
               reason = !TextUtils.equals(sessionSsid, new DiscoveryUtils(ssidStatus, ssidPreferences).getSsid())
                     ? DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NETWORK_CHANGED
                     : DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_SCREEN_UNAVAILABLE;
            }
         }

         // The chosen reason feeds the disconnect, and DialScreenLostCallback is attached for this
         // session.
         ListenableFuture future = this.disconnectAsync(session, reason);
         DialScreenLostCallback callback = new DialScreenLostCallback(this, session);
         Executor callbackExecutor = CallbackConfig.executor;
         Executor inlineExecutor = MoreExecutors.directExecutor();
         ErrorAwareConsumer errorHandler = CallbackConfig.defaultErrorHandler;
         FutureCallbackAdapter adapter = new FutureCallbackAdapter(callback, null, errorHandler);
         ThreadStateHolderPair holders = ThreadStateSlot.DEFAULT_HOLDER;
         ThreadStateSlot firstHolder = holders.first;
         ThreadStateSlot secondHolder = holders.second;
         long baseTime = TaskWrapper.baseTime;
         TraceState traceState = (TraceState) TraceRegistry.current.get();
         TraceSpan span = traceState.currentSpan;
         TraceSpan callbackSpan = span == null || span == Spans.NO_SPAN ? RootTrace.startRoot(traceState) : span;
         TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackSpan, adapter);
         Futures.addCallback(future, tracedCallback, inlineExecutor);
      }
   }

   /**
    * Each listener gets a snapshot of its route provider's state, taken here on the calling
    * thread.
    */
   public final void notifyListeners() {
      for (RouteProviderRef route : (Set<RouteProviderRef>) this.listeners) {
         MdxRouteProvider routeProvider = route.routeProvider;
         RouteSnapshot snapshot = routeProvider.snapshot();
         // The update is wrapped and posted to that provider's own executor, so listeners are
         // updated off this thread.
         Runnable runnable = TaskWrapper.wrap(new RouteUpdateRunnable(route, snapshot));
         routeProvider.executor.execute(runnable);
      }
   }

   // Keeps the screens accepted by ScreenFilter next to the new device list.
   @Override
   public final void onDevicesUpdated(List devices) {
      FlagValues flags = this.networkMonitor;
      if (flags.startOffset + 164 >= 0) {
         boolean earlyValue = FlagStates.DEFAULT.value;
      }

      boolean currentValue = FlagStates.DEFAULT.value;
      ConfigSource source = flags.snapshot;
      if (source != null) {
         ExperimentConfig experiments = source.getConfig().experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }

         experiments.getClass();
         ExperimentFlag listenerFlag = (ExperimentFlag) experiments.flags.get(45673420L);
         if (listenerFlag == null) {
            listenerFlag = null;
         }

         // Device updates are applied only under the flag keyed 45673420; otherwise the list is
         // ignored.
         if (listenerFlag != null && listenerFlag.valueCase == 1 && (Boolean) listenerFlag.value) {
            CopyOnWriteArrayList saved = this.savedScreens;
            // List equality compares elements in order, so the same devices in a new order still
            // count as a change.
            if (!devices.equals(saved)) {
               CopyOnWriteArrayList allScreens = this.screens;
               // The retained entries are collected before clear(), because clearing first would
               // leave the filter nothing to keep.
               ImmutableList retained = (ImmutableList) Collection$_EL.stream(allScreens).filter(new ScreenFilter()).collect(ListCollectors.TO_LIST);
               allScreens.clear();
               allScreens.addAll(devices);
               // screens is rebuilt with the new devices first and the retained entries after
               // them, while savedScreens gets only the devices.
               allScreens.addAll(retained);
               saved.clear();
               saved.addAll(devices);
               this.notifyListeners();
            }
         }
      }
   }
}
