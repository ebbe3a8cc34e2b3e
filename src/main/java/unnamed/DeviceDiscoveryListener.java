/*
 * Reacts to each DIAL screen found during a scan by updating the monitor's activeSessions, screens
 * and pendingSessions and crossing the screen off the shared toRemove set. If the current session
 * is connected to this screen and the screen reports its app stopped, the session is disconnected
 * and the screen dropped. Otherwise the screen is marked pending with count 0. An unknown screen
 * is added. A known screen is swapped in when its token, mode or additional data changed and the
 * manufacturer/app-URI test prefers the new entry.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.libraries.youtube.mdx.model.AppStatus;
import com.google.android.libraries.youtube.mdx.model.AutoValue_AppStatus;

final class DeviceDiscoveryListener implements DeviceListener {
   final MdxServiceImpl monitor;
   /**
    * Set shared with the caller; every path of onDeviceFound removes the reported device from it,
    * so what remains after a scan are screens that were not seen.
    */
   private final Set toRemove;

   public DeviceDiscoveryListener(MdxServiceImpl monitor, Set toRemove) {
      this.monitor = monitor;
      this.toRemove = toRemove;
   }

   @Override
   public final void onDeviceFound(DialScreen device) {
      MdxServiceImpl monitor = this.monitor;
      InjectProvider sessionManagerProvider = ((DelegatingProvider)monitor.sessionProvider).delegate;
      if (sessionManagerProvider == null) {
         throw new IllegalStateException();
      }

      MdxSession session = ((MdxSessionManager)sessionManagerProvider.get()).getCurrentSession();
      // A screen whose app was stopped ends the session connected to it.
      if (session != null && session.getStatusCode() != 0 && device.equals(session.getScreen())
            && ((AutoValue_AppStatus)((DialScreenKey)device.getKey()).state).status == 2) {
         baso logTag = bate.a;
         // The disconnect result is only observed: a NoOpConsumer handles success and the default
         // error consumer handles failure. The callback runs on the direct executor inside the
         // current trace span, or inside a new root span when none is active.
         ListenableFuture future = session.disconnectWithReason(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_SCREEN_APP_STOPPED, Optional.empty());
         NoOpConsumer consumer = new NoOpConsumer();
         Executor executor = Threading.foregroundNotificationProvider;
         Executor directExecutor = MoreExecutors.directExecutor();
         ErrorAwareConsumer errorConsumer = Threading.DEFAULT_ERROR_CONSUMER;
         FutureCallbackAdapter adapter = new FutureCallbackAdapter(consumer, null, errorConsumer);
         ThreadStateHolder statePair = ThreadStateSlot.DEFAULT_HOLDER;
         ThreadStateSlot primaryState = statePair.first;
         ThreadStateSlot secondaryState = statePair.second;
         long taskId = TaskWrapper.baseTime;
         TraceState traceState = (TraceState)TraceRegistry.current.get();
         TraceSpan currentSpan = traceState.currentSpan;
         TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
         TracedFutureCallback task = new TracedFutureCallback(span, adapter);
         Futures.addCallback(future, task, directExecutor);
         // Local state is cleared at once without waiting for the disconnect future, so listeners
         // see the screen gone immediately.
         monitor.activeSessions.remove(device);
         monitor.screens.remove(device);
         monitor.pendingSessions.remove(device.getScreenRef());
         monitor.notifyListeners();
         this.toRemove.remove(device);
         return;
      }

      ConcurrentHashMap pendingSessions = monitor.pendingSessions;
      // A count of 0 resets the screen's retry count; PollHandler increments this count each round
      // it keeps a missing screen that the session is connected to.
      pendingSessions.put(device.getScreenRef(), 0);
      DialScreen existing = monitor.findSession(device.getScreenRef());
      if (existing == null) {
         DialScreen stale = monitor.findSession(device.getScreenRef());
         if (stale != null) {
            monitor.activeSessions.remove(stale);
            monitor.screens.remove(stale);
            pendingSessions.remove(stale.getScreenRef());
            monitor.notifyListeners();
         }

         monitor.activeSessions.add(device);
         monitor.screens.add(device);
         monitor.notifyListeners();
      } else {
         AppStatus config = ((DialScreenKey)device.getKey()).state;
         AppStatus existingConfig = ((DialScreenKey)existing.getKey()).state;
         // Reference comparison comes first: the same AppStatus object means nothing changed;
         // otherwise the token, mode and additionalData fields decide.
         if (config != existingConfig) {
            AutoValue_AppStatus configImpl = (AutoValue_AppStatus)config;
            ScreenToken token = configImpl.token;
            AutoValue_AppStatus existingConfigImpl = (AutoValue_AppStatus)existingConfig;
            if (!Objects.equals(token, existingConfigImpl.token) || configImpl.mode != existingConfigImpl.mode || !configImpl.additionalData.equals(existingConfigImpl.additionalData)) {
               // A changed screen that the current DIAL session is connected to is left as it is,
               // so the live session's entry is not replaced.
               if (session != null && session.getScreen() instanceof DialScreen) {
                  ScreenRef deviceRef = device.getScreenRef();
                  ScreenRef sessionRef = session.getScreen().getScreenRef();
                  if (sessionRef instanceof ScreenRef && deviceRef.value.equals(sessionRef.value)) {
                     this.toRemove.remove(device);
                     return;
                  }
               }

               // The known entry is replaced when both lack a manufacturer, or when the known one
               // has a manufacturer but no app URI and the new one has an app URI or no
               // manufacturer. Example: known has a manufacturer and a null URI, new has a URI, so
               // it is replaced; known has both, so it is kept.
               if (device.getManufacturer() == null && existing.getManufacturer() == null
                     || (device.getManufacturer() == null || device.getDialAppUri() != null) && existing.getManufacturer() != null && existing.getDialAppUri() == null) {
                  DialScreen stale = monitor.findSession(device.getScreenRef());
                  if (stale != null) {
                     monitor.activeSessions.remove(stale);
                     monitor.screens.remove(stale);
                     pendingSessions.remove(stale.getScreenRef());
                     monitor.notifyListeners();
                  }

                  monitor.activeSessions.add(device);
                  monitor.screens.add(device);
                  monitor.notifyListeners();
               }
            }
         }
      }

      this.toRemove.remove(device);
   }

   @Override
   public final void onScanStopped() {
   }
}
