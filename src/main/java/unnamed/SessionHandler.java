/*
 * Handler that drives the cloud session's connection lifecycle according to message.what. Code 3
 * reconnects to a freshly looked-up screen. Code 4 processes DisconnectParams, shows a message,
 * cleans up, enters state 3 and posts an MdxOffEvent. Code 5 enters state 4, cleans up and
 * reconnects. Code 6 forces state 3 and cleans up. Both reconnect paths need a lounge token on the
 * looked-up screen; without one they log and disconnect with the no-lounge-token reason. A Handler
 * delivers messages one at a time on its looper's thread, so these branches never run concurrently
 * with each other.
 */
package unnamed;

import android.content.Context;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;

final class SessionHandler extends Handler {
    final CloudSession session;

    public SessionHandler(CloudSession session, Looper looper) {
        super(looper);
        this.session = session;
    }

    @Override
    public final void handleMessage(Message message) {
        int code;
        switch (message.what) {
            case 3:
                CloudSession cloudSession = this.session;
                int state = cloudSession.state;
                // Only states 0 and 1 may reconnect here; in any other state the message is
                // dropped.
                if (state != 0 && state != 1) {
                    return;
                }
                MdxSession2 mdxSession2 = cloudSession.mdxSession;
                // The connection state is read under the holder's lock but acted on after the lock
                // is released, so it can change before onStateChanged runs.
                synchronized (((LoungeHolder) mdxSession2).lock) {
                    code = ((LoungeHolder) mdxSession2).connectionState;
                }
                // For codes 1 and 2, a user-initiated disconnect is reported to the MDX session
                // before reconnecting.
                if (code == 2 || code == 1) {
                    LogSite disconnectSite = LoggerTags.loggerTag;
                    mdxSession2.onStateChanged(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER, true, false, Optional.empty());
                }
                LogSite logSite = LoggerTags.loggerTag;
                CloudSession cloudSession2 = this.session;
                CloudScreenInfo cloudScreenInfo = cloudSession2.screen;
                String str = cloudScreenInfo.name;
                // The screen is looked up again rather than reused. A null result, or a result
                // without a lounge token, falls through to the log-and-disconnect path below.
                CloudScreenInfo findScreen = cloudSession2.findScreen(cloudScreenInfo);
                if (findScreen != null) {
                    CloudSession cloudSession3 = this.session;
                    CloudScreenInfo.properties[0].getClass();
                    if (findScreen.loungeTokenWrapper.token != null) {
                        cloudSession3.screen = findScreen;
                        CloudSessionControls cloudSessionControls = cloudSession3.sessionControls;
                        // The transfer control gets status 11 unless the controls report state
                        // code 3.
                        if (cloudSessionControls.getState().code != 3) {
                            cloudSession3.transferControl.setStatus(11);
                        }
                        Object obj = message.obj;
                        Optional empty = Optional.empty();
                        // A String in message.obj is forwarded to connect wrapped in an Optional
                        // and clears the transferring flag. Any other obj connects with an empty
                        // Optional.
                        if (obj instanceof String) {
                            empty = Optional.of((String) message.obj);
                            cloudSessionControls.setTransferring(false);
                        }
                        cloudSession3.connect(findScreen, cloudSession3.connectCallback, empty);
                        return;
                    }
                }
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d().h(logSite, "MDX.Cloud")).atSite("com/google/android/libraries/youtube/mdx/remote/internal/CloudSession$RemoteConnectionHandler", "handleMessage", 1654, "CloudSession.java")).logFormat("Couldn't obtain token for %s", this.session.screen.name);
                // No usable token ends the session with the no-lounge-token reason and a null
                // second argument.
                this.session.disconnectWithReason(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_CLOUD_NO_LOUNGE_TOKEN, null);
                return;
            case 4:
                CloudSession cloudSession4 = this.session;
                int state2 = cloudSession4.state;
                // In state 3 the message is ignored, so further code-4 messages after this branch
                // has set state 3 do nothing.
                if (state2 != 3) {
                    // message.obj must be a DisconnectParams; any other type throws
                    // ClassCastException.
                    DisconnectParams disconnectParams = (DisconnectParams) message.obj;
                    boolean isTerminal = disconnectParams.isTerminal;
                    LogSite logSite2 = LoggerTags.loggerTag;
                    String screenId = cloudSession4.screen.name;
                    Context context = cloudSession4.context;
                    DisconnectReason reason = disconnectParams.reason;
                    // At most one message is shown. A toast appears when the disconnect is
                    // terminal, screens are pending and autoplay was requested. Otherwise a
                    // notifier message is chosen by reason, and any other reason shows nothing.
                    if (isTerminal && !cloudSession4.pendingScreens.isEmpty() && cloudSession4.autoplayRequested) {
                        String string = context.getString(2132018595);
                        if (context != null) {
                            Toast.makeText(context.getApplicationContext(), string, 1).show();
                        }
                    } else if (reason == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_SHORTS_ACTIVE_PLAYBACK) {
                        String string2 = context.getString(2132017563);
                        AndroidNotifier notifier = cloudSession4.notifier;
                        notifier.show(string2);
                    } else if (reason == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NO_ACTIVE_PLAYBACK) {
                        String string3 = context.getString(2132017562);
                        AndroidNotifier notifier2 = cloudSession4.notifier;
                        notifier2.show(string3);
                    } else if (reason == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_COMPROMISED_RECEIVER) {
                        String string4 = context.getString(2132017561, cloudSession4.screen.name);
                        AndroidNotifier notifier3 = cloudSession4.notifier;
                        notifier3.show(string4);
                    }
                    // Cleanup runs before the state is set, and passes false where code 5 passes
                    // true.
                    this.session.handleDisconnect(context, disconnectParams, false);
                    CloudSession cloudSession6 = this.session;
                    // z is true only for a retryable disconnect with no pending screens. For
                    // example, retryable with an empty list gives true and leaves autoplay alone.
                    // When the feature is on and z is false, autoplay is switched off if the
                    // controls support it.
                    boolean z = disconnectParams.isRetryable && cloudSession6.pendingScreens.isEmpty();
                    if (cloudSession6.features.isFeatureEnabled() && !z) {
                        CloudSessionControls cloudSessionControls2 = cloudSession6.sessionControls;
                        if (cloudSessionControls2 instanceof AutoplayListener) {
                            ((AutoplayListener) cloudSessionControls2).setEnabled(false);
                        }
                    }
                    // Setting state 3 here makes later code-4 and code-5 messages return early.
                    this.session.setState(3);
                    this.session.latencyTracker.record(LatencyAction.LATENCY_ACTION_MDX_LAUNCH, "c_d");
                    CloudSession cloudSession7 = this.session;
                    EventBus eventBus = cloudSession7.eventBus;
                    MdxOffEvent mdxOffEvent = new MdxOffEvent(0);
                    Class eventClass = mdxOffEvent.getClass();
                    Object defaultTag = EventBus.defaultKey;
                    eventClass.getSimpleName();
                    // The same MdxOffEvent is posted directly and then again as a wrapped
                    // EventDispatcher task under the default key.
                    eventBus.post(mdxOffEvent);
                    EmptyHolder eventQueue = eventBus.holder;
                    eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, defaultTag, mdxOffEvent)), false);
                    cloudSession7.latencyTracker.record(LatencyAction.LATENCY_ACTION_MDX_CAST, "mdx_off");
                    CloudSessionControls cloudSessionControls3 = cloudSession7.sessionControls;
                    // When the controls report state code 4 or 6, the blocking hand-off below is
                    // skipped.
                    if (cloudSessionControls3.getState().code == 4 || cloudSessionControls3.getState().code == 6) {
                        return;
                    }
                    ConditionVariable conditionVariable = new ConditionVariable();
                    // This thread is about to block on a ConditionVariable that only the posted
                    // DisconnectRunnable receives, so the main looper is refused here with an
                    // exception.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("In application's main thread");
                    }
                    cloudSession7.mainHandler.post(new DisconnectRunnable(this, z, conditionVariable));
                    conditionVariable.block();
                    return;
                }
                return;
            case 5:
                CloudSession cloudSession8 = this.session;
                int state3 = cloudSession8.state;
                // Runs only outside states 3 and 4. Entering state 4 first means a repeated code-5
                // message is ignored until the state changes.
                if (state3 != 3 && state3 != 4) {
                    cloudSession8.setState(4);
                    LogSite logSite3 = LoggerTags.loggerTag;
                    CloudSession cloudSession9 = this.session;
                    String str2 = cloudSession9.screen.name;
                    // Cleanup uses a browser-channel-error reason with both DisconnectParams flags
                    // false and true as the last argument.
                    cloudSession9.handleDisconnect(cloudSession9.context, new DisconnectParams(false, false, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_BROWSER_CHANNEL_ERROR, 1), true);
                    ((LoungeSession) ((LoungeHolder) this.session.mdxSession).inner).pendingCallback = null;
                    // Before the lookup, the inner lounge session's pending callback has just been
                    // cleared.
                    CloudSession cloudSession10 = this.session;
                    CloudScreenInfo cloudScreenInfo2 = cloudSession10.screen;
                    String str3 = cloudScreenInfo2.name;
                    // Same lookup and token rule as code 3, but it connects with an empty Optional
                    // and leaves the transfer status and transferring flag unchanged.
                    CloudScreenInfo findScreen2 = cloudSession10.findScreen(cloudScreenInfo2);
                    if (findScreen2 != null) {
                        CloudSession cloudSession11 = this.session;
                        CloudScreenInfo.properties[0].getClass();
                        if (findScreen2.loungeTokenWrapper.token != null) {
                            cloudSession11.connect(findScreen2, cloudSession11.connectCallback, Optional.empty());
                            return;
                        }
                    }
                    ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d().h(logSite3, "MDX.Cloud")).atSite("com/google/android/libraries/youtube/mdx/remote/internal/CloudSession$RemoteConnectionHandler", "handleMessage", 1693, "CloudSession.java")).logFormat("Couldn't obtain token for %s", this.session.screen.name);
                    this.session.disconnectWithReason(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_CLOUD_NO_LOUNGE_TOKEN, null);
                    return;
                }
                return;
            case 6:
                CloudSession cloudSession12 = this.session;
                // Writes the state field directly, where code 4 calls setState.
                cloudSession12.state = 3;
                DisconnectReason disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_BROWSER_CHANNEL_ERROR;
                cloudSession12.handleDisconnect(cloudSession12.context, new DisconnectParams(false, false, disconnectReason, 1), false);
                return;
            default:
                return;
        }
    }
}
