/*
 * Runs one step of a DIAL launch for a DialSession. It refreshes the device's app status from its
 * DIAL app URI. When the status reads 1, it builds a CloudScreenInfo from the status's screen id
 * and lounge device id, or from keys cached in the session's preferences. It then fetches a lounge
 * token and connects only if the screen is among the available screens. Otherwise it disconnects
 * the session while retries remain, and with none left it posts a SessionNotifier to the session's
 * handler.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.libraries.youtube.mdx.model.AutoValue_AppStatus;
import android.net.Uri;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class DialLaunchStateTask implements Runnable {
    /**
     * The session is read and updated throughout run; session.dialDevice is replaced in place, so
     * every later read sees the refreshed status.
     */
    public final DialSession session;

    public DialLaunchStateTask(DialSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        DialSession session = this.session;
        // Without a DIAL app URI the refresh is skipped and the device's existing key is used as
        // it stands.
        Uri uri = session.dialDevice.getDialAppUri();
        if (uri != null) {
            DialScreen dialDevice = session.dialDevice;
            AppClient appClient = session.appClient;
            String dialId = session.dialDevice.getDialId();
            // The second argument is true only when the dial id is non-null and contains "Cobalt";
            // the returned LaunchResult is wrapped as the device's new key.
            LaunchResult launchResult = appClient.resolveLaunch(uri, dialId != null && dialId.contains("Cobalt"));
            // The device is rebuilt rather than changed: a builder taken from the current device
            // gets the new key, and its build replaces session.dialDevice.
            DeviceBuilder builder = dialDevice.getBuilder();
            DialScreenKey launchState = new DialScreenKey(launchResult);
            ((DeviceBuilderImpl) builder).launchState = launchState;
            session.dialDevice = builder.build();
        }
        // Read once here; both retry branches below test this same snapshot.
        int remainingRetries = session.retryState.remainingRetries;
        // Status 1 is the only case that looks for an online screen; any other status goes to the
        // app-stopped branch at the end.
        if (((AutoValue_AppStatus) ((DialScreenKey) session.dialDevice.getKey()).state).status == 1) {
            session.latencyTracker.record(LatencyAction.LATENCY_ACTION_MDX_LAUNCH, "d_lar");
            CloudScreenInfo cloudScreenInfo;
            // The labeled blocks act as early exits: break notFound leaves cloudScreenInfo null,
            // while break lookup keeps the value built inside.
            lookup: {
                notFound: {
                    if (((AutoValue_AppStatus) ((DialScreenKey) session.dialDevice.getKey()).state).status == 1) {
                        DialScreen dialDevice = session.dialDevice;
                        // The status supplies keys only when both screenId and loungeDeviceId are
                        // non-null; one alone counts as none.
                        boolean hasScreenKeys = ((AutoValue_AppStatus) ((DialScreenKey) dialDevice.getKey()).state).screenId != null
                                && ((AutoValue_AppStatus) ((DialScreenKey) dialDevice.getKey()).state).loungeDeviceId != null;
                        ScreenKeyPair cachedKeys;
                        // Cached keys are read only when the session allows it; otherwise
                        // cachedKeys stays null and only the status keys can be used.
                        if (session.shouldUseCachedScreenInfo()) {
                            // Cached keys are stored as "screenIdentity,loungeDeviceId" under the screen's id.
                            String screenKey = dialDevice.getScreenRef().value;
                            String cached = session.preferences.getString(screenKey, null);
                            // A stored value without a comma counts as no cache. With one, for
                            // example "s1,d1", part 0 becomes the ScreenIdentity and part 1 the
                            // LoungeDeviceId; anything after a second comma is ignored.
                            if (cached != null && cached.contains(",")) {
                                SingleCharMatcher separator = new SingleCharMatcher(',');
                                List parts = new TextSplitter(new MatcherSplitStrategy(separator), false, NoneMatcher.INSTANCE,
                                        Integer.MAX_VALUE).splitToList(cached);
                                ScreenIdentity cachedScreenIdentity = new ScreenIdentity((String) parts.get(0));
                                LoungeDeviceId cachedLoungeDeviceId = new LoungeDeviceId((String) parts.get(1));
                                cachedKeys = new ScreenKeyPair(cachedScreenIdentity, cachedLoungeDeviceId);
                            } else {
                                cachedKeys = null;
                            }
                        } else {
                            cachedKeys = null;
                        }
                        ScreenIdentity screenIdentity;
                        LoungeDeviceId loungeDeviceId;
                        // Status keys win over cached ones: the cache is used only when the status
                        // lacks keys, and with neither the lookup ends as not found.
                        if (!hasScreenKeys) {
                            if (cachedKeys == null) {
                                break notFound;
                            }
                            screenIdentity = cachedKeys.screenIdentity;
                            loungeDeviceId = cachedKeys.loungeDeviceId;
                        } else {
                            screenIdentity = ((AutoValue_AppStatus) ((DialScreenKey) dialDevice.getKey()).state).screenId;
                            loungeDeviceId = ((AutoValue_AppStatus) ((DialScreenKey) dialDevice.getKey()).state).loungeDeviceId;
                        }
                        LaunchStatusListener statusListener = session.statusListener;
                        // Progress is reported to the status listener in steps: 9 before the token
                        // fetch, 11 once a token arrives and 17 just before connecting.
                        statusListener.onIntChanged(9);
                        AppLaunchInfo launchInfo = new AppLaunchInfo(2,
                                ((AutoValue_AppStatus) ((DialScreenKey) dialDevice.getKey()).state).additionalData);
                        // Asks for the token of this one screen, passing 6 when the keys came from
                        // the status and 5 when they came from the cache; no entry for the screen
                        // in the returned map means no token.
                        LoungeToken loungeToken = (LoungeToken) session.loungeTokenFetcher
                                .fetchLoungeTokens(Arrays.asList(new ScreenIdentity[]{screenIdentity}), hasScreenKeys ? 6 : 5)
                                .get(screenIdentity);
                        // Without a token the warning below is logged and control falls through to
                        // the not-found result.
                        if (loungeToken != null) {
                            statusListener.onIntChanged(11);
                            ScreenInfoProperty[] properties = CloudScreenInfo.PROPERTIES;
                            CloudScreenInfoBuilder builder = new CloudScreenInfoBuilder();
                            builder.setScreenIdentity(screenIdentity);
                            builder.setName(dialDevice.getName());
                            if (loungeDeviceId == null) {
                                throw new NullPointerException("Null loungeDeviceId");
                            }
                            builder.loungeDeviceId = loungeDeviceId;
                            int setBits = builder.setBits | 8;
                            builder.loungeToken = loungeToken;
                            builder.launchInfo = launchInfo;
                            builder.setBits = (byte) ((byte) setBits | 0xffffff81);
                            cloudScreenInfo = builder.build();
                            // The built info is checked for availability on its own; the loop then
                            // scans the returned screens for one whose screen id value equals
                            // ours.
                            Iterator iterator = session.screenAvailabilityFetcher.filterAvailableScreens(
                                    Arrays.asList(new CloudScreenInfo[]{cloudScreenInfo}),
                                    PairingRequestSource.MDX_PAIRING_URL_BUILDER_SESSION_AVAILABILITY_WITH_EXTRA_INFO_DIAL_SESSION)
                                    .iterator();
                            ScreenIdentity availableScreenId;
                            // The screen counts as found only if it is among the available screens.
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                                availableScreenId = ((CloudScreenInfo) iterator.next()).screenId;
                            } while (!screenIdentity.value.equals(availableScreenId.value));
                            // Marks the session as having found its screen online before the info
                            // goes on to be connected.
                            session.setOnlineScreenFound(true);
                            break lookup;
                        }
                        ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning().with(LogTags.TAG, "MDX.Dial"))
                                .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/DialSession",
                                "getCloudScreenInfoForDialDevice", 709, "DialSession.java"))
                                .log("Unable to retrieve lounge token for screenId %s", screenIdentity);
                    }
                }
                // Every not-found path ends here: no keys, no token, or the screen missing from
                // the available ones.
                cloudScreenInfo = null;
            }
            // A found screen is connected at once and ends the run without touching the retry
            // count.
            if (cloudScreenInfo != null) {
                session.statusListener.onIntChanged(17);
                session.connectToScreen(cloudScreenInfo);
                return;
            }
            // With retries left the session is disconnected with the screen-not-online reason. The
            // disconnect's future gets a SessionCallback wrapped in a trace span, on the direct
            // executor, so the callback runs on whichever thread completes the future.
            if (remainingRetries > 0) {
                ListenableFuture disconnect = session.disconnect(
                        DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_RECOVERY_SMOOTH_PAIRING_SCREEN_NOT_ONLINE,
                        Optional.empty());
                SessionCallback sessionCallback = new SessionCallback();
                Executor executor = NotificationConfig.foregroundNotificationProvider;
                Executor inlineExecutor = MoreExecutors.directExecutor();
                ErrorConsumer errorConsumer = NotificationConfig.errorConsumer;
                FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(sessionCallback, null, errorConsumer);
                ExecutionModes modes = ExecutionMode.modes;
                ExecutionMode primaryMode = modes.primary;
                ExecutionMode secondaryMode = modes.secondary;
                long timestamp = TaskWrapper.baseTime;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan currentTrace = traceState.currentSpan;
                // The current trace span is reused unless it is absent or the no-op span; in that
                // case a new root span is made from the trace state.
                TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(traceState) : currentTrace;
                TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, futureCallbackAdapter);
                Futures.addCallback(disconnect, tracedCallback, inlineExecutor);
                return;
            }
        } else if (remainingRetries > 0) {
            // A status other than 1 with retries left disconnects with the app-stopped reason,
            // with the callback set up the same way as in the branch above.
            ListenableFuture disconnect2 = session.disconnect(
                    DisconnectReason.MDX_SESSION_DISCONNECT_REASON_SCREEN_APP_STOPPED, Optional.empty());
            SessionCallback sessionCallback2 = new SessionCallback();
            Executor executor2 = NotificationConfig.foregroundNotificationProvider;
            Executor inlineExecutor2 = MoreExecutors.directExecutor();
            ErrorConsumer errorConsumer2 = NotificationConfig.errorConsumer;
            FutureCallbackAdapter futureCallbackAdapter2 = new FutureCallbackAdapter(sessionCallback2, null, errorConsumer2);
            ExecutionModes modes2 = ExecutionMode.modes;
            ExecutionMode primaryMode2 = modes2.primary;
            ExecutionMode secondaryMode2 = modes2.secondary;
            long timestamp2 = TaskWrapper.baseTime;
            TraceState traceState2 = (TraceState) TraceRegistry.current.get();
            TraceSpan currentTrace2 = traceState2.currentSpan;
            TraceSpan trace2 = currentTrace2 == null || currentTrace2 == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(traceState2) : currentTrace2;
            TracedFutureCallback tracedCallback2 = new TracedFutureCallback(trace2, futureCallbackAdapter2);
            Futures.addCallback(disconnect2, tracedCallback2, inlineExecutor2);
            return;
        }
        // Reached when no retries are left, whether or not the status was 1; with a null handler
        // nothing more happens.
        if (session.handler != null) {
            session.handler.post(new SessionNotifier(session));
        }
    }
}
