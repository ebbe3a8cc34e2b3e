/*
 * Drives the connection to one receiver for a single session and reports the outcome to the
 * session manager's listeners. updateConnection starts a connect: it moves state to 2 or 3, lazily
 * creates the Cast client under sessionLock, registers a connect call when options are enabled,
 * and attaches the custom-data listener. Every teardown goes through disconnectWithReason, which
 * releases the client, maps the reason code, and then either suspends (state 5) or stops the
 * session (state 1) and drops the controller from the manager. Instance methods lock this, while
 * state and client use static locks shared by all controllers.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.ConnectOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.common.Feature;

import java.util.Set;

public final class RemoteConnController {
    public static final LogTag LOG = new LogTag("RemoteConnController", null);
    /**
     * Guards state. It is static, so every controller shares it, and it is held only for a single
     * read or write.
     */
    public static final Object stateLock = new Object();
    /**
     * Guards client. It is also static, and it is held while the client is created, read or
     * cleared.
     */
    public static final Object sessionLock = new Object();
    public final ConnectionParams connectionParams;
    public final CustomDataChannel customDataChannel;
    /**
     * Session info rather than a bare device: its device feeds client creation, and its sessionId
     * is compared in isSameApplication.
     */
    public final SessionInfo4 device;
    public final MessageRouter messageRouter;
    public final SessionStarter session;
    /**
     * Null until the first connect attempt and again after disconnectWithReason. In this class it
     * is read and written under sessionLock.
     */
    public CastClient client;
    /**
     * Mapped reason from the current teardown; 0 when unmapped. disconnectWithReason consumes it
     * and resets it to 0.
     */
    public int reasonCode;
    /**
     * Connection state. It is 1 at construction and after a full stop, and 2 or 3 once a connect
     * has started. At 4, updateConnection only reports the session as established; 5 follows a
     * stalled disconnect.
     */
    public int state;
    private final CastEventListener castListener;

    /**
     * When true, updateConnection registers a connect call with options; when false, it calls
     * disconnect on the client instead.
     */
    private final boolean connectWithOptions;
    private final Context context;
    private final CastOptions options;

    public RemoteConnController(Context context, SessionInfo4 device, ConnectionParams castState, CastOptions castOptions, SessionStarter shadowSession, boolean connectWithOptions) {
        this.state = 1;
        this.reasonCode = 0;
        this.context = context;
        this.device = device;
        this.connectionParams = castState;
        this.options = castOptions;
        this.session = shadowSession;
        // Created once here and added to each newly created client in updateConnection.
        this.castListener = new CastEventListenerImpl(this);
        this.customDataChannel = new CustomDataChannel();
        CustomDataChannel customDataChannel = this.customDataChannel;
        // Links the custom-data channel to this controller through a sink and, below, a listener,
        // so incoming custom data can reach the session listeners or trigger a disconnect.
        customDataChannel.sink = new ChannelSinkImpl(this);
        if (customDataChannel.sink == null) {
            customDataChannel.notifyCallbacks();
            customDataChannel.sendPending();
        }
        this.customDataChannel.listener = new CustomDataListenerImpl(this);
        this.messageRouter = new MessageRouterImpl(this);
        this.connectWithOptions = connectWithOptions;
    }

    /**
     * Handles three cases. For a normal update, it connects if this session belongs to the
     * configured application, or else disconnects with reason 2423 and fail set. For a shadow or
     * legacy update that is not a retry, it ends the session with reason 2428 when isLegacy is set
     * and 2427 otherwise. A shadow or legacy retry does nothing.
     */
    public final void updateConnection(boolean isShadow, boolean isLegacy, boolean isRetry) {
        synchronized (this) {
            if (!isLegacy && !isShadow) {
                if (isSameApplication()) {
                    int state3;
                    // Each check re-reads state under stateLock. The net effect is that 2 or 3
                    // returns at once, 4 reports the session established, and any other value
                    // starts a connect.
                    synchronized (stateLock) {
                        state3 = this.state;
                    }
                    if (state3 != 2) {
                        synchronized (stateLock) {
                            state3 = this.state;
                        }
                        if (state3 != 3) {
                            synchronized (stateLock) {
                                state3 = this.state;
                            }
                            if (state3 != 4) {
                                synchronized (stateLock) {
                                    state3 = this.state;
                                }
                                // A suspended controller (5) moves to 2; any other starting value,
                                // for example 1, moves to 3.
                                if (state3 == 5) {
                                    synchronized (stateLock) {
                                        this.state = 2;
                                    }
                                } else {
                                    synchronized (stateLock) {
                                        this.state = 3;
                                    }
                                }
                                CastClient client;
                                synchronized (sessionLock) {
                                    // The client is made once and then reused. The event listener
                                    // is attached only at creation, so repeated connects do not
                                    // add it twice.
                                    if (this.client == null) {
                                        CastDevice castDevice2 = this.device.device;
                                        RetryPolicy retryPolicy = new RetryPolicy(0);
                                        ConnectionFactory factory = new ConnectionFactory(new ConnectionConfig(castDevice2, retryPolicy));
                                        int flags = ClientConstants.DEFAULT_FLAGS;
                                        CastClientImpl newClient = new CastClientImpl(this.context, factory);
                                        this.client = newClient;
                                        CastEventListener castEvent3 = this.castListener;
                                        if (castEvent3 == null) {
                                            throw new NullPointerException("null reference");
                                        }
                                        newClient.eventListeners.add(castEvent3);
                                    }
                                    client = this.client;
                                }
                                CastDevice castDevice3 = this.device.device;

                                Build.TYPE.equals("user");
                                // Without options, the client's disconnect is called. With
                                // options, a registration is built whose register step is a
                                // CastConnectCall with ConnectOptions(2) and whose unregister step
                                // is a CastDisconnectCall.
                                if (!this.connectWithOptions) {
                                    client.disconnect();
                                } else {
                                    ConnectOptions connectOptions = new ConnectOptions(2);
                                    CastClientImpl castClientImpl = (CastClientImpl) client;
                                    CastListener castListener = castClientImpl.listener;

                                    // The registration needs the client's listener and looper. If
                                    // either is null, a NullPointerException is thrown before
                                    // connectionMode is changed or anything is registered.
                                    if (castListener == null) {
                                        throw new NullPointerException("Listener must not be null");
                                    }
                                    Looper looper = ((ApiBase) client).looper;
                                    if (looper == null) {
                                        throw new NullPointerException("Looper must not be null");
                                    }
                                    ListenerHolder2 listenerHolder2 = new ListenerHolder2(looper, castListener, "castDeviceControllerListenerKey");
                                    RegistrationBuilder registrationBuilder = new RegistrationBuilder();
                                    CastConnectCall castConnectCall = new CastConnectCall(castClientImpl, connectOptions);
                                    CastDisconnectCall castDisconnectCall = new CastDisconnectCall();
                                    castClientImpl.connectionMode = 2;
                                    registrationBuilder.listenerHolder = listenerHolder2;
                                    registrationBuilder.registerCall = castConnectCall;
                                    registrationBuilder.unregisterCall = castDisconnectCall;
                                    registrationBuilder.features = new Feature[]{CastFeatures.CAST_FEATURE};
                                    registrationBuilder.featureId = 8428;
                                    CastRegistration castRegistration = registrationBuilder.build();
                                    ((ApiBase) client).doRegister(castRegistration);
                                }
                                CustomDataChannel channel = this.customDataChannel;
                                CustomDataMessageListener customDataMessageListener = new CustomDataMessageListener(this);
                                // Both connect branches end by subscribing a new
                                // CustomDataMessageListener for this controller on the channel's
                                // namespace.
                                client.addMessageListener(channel.namespace, customDataMessageListener);
                                return;
                            }
                            CastDevice castDevice4 = this.device.device;

                            Build.TYPE.equals("user");
                            // At state 4 there is nothing to connect; the session is only reported
                            // as established.
                            this.session.onEstablished();
                            return;
                        }
                    }
                    CastDevice castDevice5 = this.device.device;

                    Build.TYPE.equals("user");
                    return;
                }
                ReasonBuilder reasonBuilder = new ReasonBuilder();
                reasonBuilder.reason = 2423;
                // The session is not for the configured application, so the disconnect is made
                // with fail set; if a client exists, listeners get onStopped rather than
                // onDisconnected.
                disconnectWithReason(reasonBuilder.build(), false, true);
            } else if (!isRetry) {
                int intReason;
                ReasonCode reason;
                CastDevice castDevice;
                String targetId;
                CastSessionManager manager;
                // The reason is 2427 when isLegacy is false (shadow only) and 2428 when isLegacy
                // is set, including when both flags are set.
                if (true != isLegacy) {
                    intReason = 2427;
                } else {
                    intReason = 2428;
                }
                ReasonBuilder builder = new ReasonBuilder();
                builder.reason = intReason;
                reason = builder.build();
                SessionStarter session = this.session;
                manager = CastSessionManager.instance;
                SessionInfo4 sessionInfo4 = ((SessionStarterImpl) session).info;
                castDevice = sessionInfo4.device;
                targetId = sessionInfo4.sessionId;
                int code = reason.code;

                Build.TYPE.equals("user");
                // The end code is recorded and every listener gets onStopped under the manager's
                // lock. The client and state are left untouched here.
                SessionTracker2.recordEnded(sessionInfo4, code);
                CastSessionManager manager2 = ((SessionStarterImpl) session).manager;
                synchronized (manager2.lock) {
                    for (SessionListener sessionListener : (Set<SessionListener>) manager2.listeners) {
                        sessionListener.onStopped(sessionInfo4);
                    }
                }

                int state2;
                synchronized (stateLock) {
                    state2 = this.state;
                }
                // Only an idle controller (state 1) is removed from the manager's controllers map,
                // which is keyed by device.a.
                if (state2 == 1) {
                    session = this.session;
                    String id = ((SessionStarterImpl) session).info.device.a;
                    ((SessionStarterImpl) session).manager.controllers.remove(id);
                }
            } else {
                CastDevice castDevice = this.device.device;
                Build.TYPE.equals("user");
            }
        }
    }

    /**
     * Plain teardown, neither stalled nor failed: listeners get onDisconnected and the controller
     * is dropped from the manager.
     */
    public final synchronized void disconnect(ReasonCode reasonCode) {
        disconnectWithReason(reasonCode, false, false);
    }

    /**
     * Releases the client and reports why. With no client, it does nothing at all: no state change
     * and no notification. stalled suspends instead of stopping. When not stalled, fail chooses
     * onStopped over onDisconnected.
     */
    public final void disconnectWithReason(ReasonCode reason, boolean stalled, boolean fail) {
        synchronized (this) {
            CastClient client;
            synchronized (sessionLock) {
                client = this.client;
            }

            if (client != null) {
                CastClient client2 = client;
                int code = reason.code;
                int mapReason = 0;
                // The reason is mapped through the runtime's mapper. If the runtime is absent, or
                // its mapper is not yet set (which logs a warning), the mapped value stays 0.
                if (CastRuntime.instance != null) {
                    ReasonMapper mapper = CastRuntime.instance.reasonMapper;
                    if (mapper != null) {
                        mapReason = mapper.mapReason(code);
                    } else {
                        LogTag tag = CastRuntime.LOG;
                        String format = tag.format("castReasonCodes hasn't been initialized yet", new Object[0]);
                        Log.w(tag.tag, format);
                    }
                }
                this.reasonCode = mapReason;
                CastDevice castDevice = this.device.device;

                String s = "user";
                Build.TYPE.equals(s);
                int state1 = 0;
                synchronized (stateLock) {
                    state1 = this.state;
                }
                // While connecting or established (2, 3 or 4), a LaunchApplicationOperation with
                // featureId 8408 is executed before release, and CastCompletionListener receives
                // its result.
                if (state1 == 4 || state1 == 3 || state1 == 2) {
                    CastDevice castDevice2 = this.device.device;
                    Build.TYPE.equals("user");
                    InitRequestBuilder initRequestBuilder = new InitRequestBuilder();
                    initRequestBuilder.remoteCall = new LaunchApplicationOperation((CastClientImpl) client2);
                    initRequestBuilder.featureId = 8408;
                    InitRequest initRequest = initRequestBuilder.build();
                    InitResult initRequestImpl = new InitResult();
                    ((ApiBase) client2).transport.execute((ApiBase) client2, 1, initRequest, initRequestImpl);
                    initRequestImpl.task.addOnCompleteListener(new CastCompletionListener(this));
                }

                // The client is released and cleared before any listener is notified, so a
                // repeated call returns early and the next connect builds a fresh client.
                client2.release();
                synchronized (sessionLock) {
                    this.client = null;
                }
                synchronized (stateLock) {
                    state1 = this.state;
                }
                // Teardown continues unless a stalled call finds the controller already suspended,
                // or the controller is idle. Example: stalled with state 3 continues; stalled with
                // state 5, or any call with state 1, stops here.
                boolean releaseAcquired = !stalled || state1 != 5;
                if (releaseAcquired && state1 != 1) {
                    int reasonCodez = this.reasonCode;
                    // An unmapped or non-positive reason falls back to 12 as the fallback. The
                    // original code stays the primary reason, and the mapped value is consumed.
                    if (reasonCodez <= 0) {
                        reasonCodez = 12;
                    }
                    ReasonBuilder reasonBuilder = new ReasonBuilder();
                    reasonBuilder.fallbackReason = reasonCodez;
                    reasonBuilder.reason = code;
                    ReasonCode rc = reasonBuilder.build();
                    this.reasonCode = 0;
                    // Stalled: state becomes 5, the code is recorded, and listeners get
                    // onSuspended. The controller stays in the manager's map because the method
                    // returns before the reset to state 1.
                    if (stalled) {
                        synchronized (stateLock) {
                            this.state = 5;
                        }

                        SessionStarter session = this.session;
                        CastSessionManager manager = CastSessionManager.instance;
                        SessionInfo4 sessionInfo4 = ((SessionStarterImpl) session).info;
                        CastDevice castDevice4 = sessionInfo4.device;
                        String targetId = sessionInfo4.sessionId;
                        int code2 = rc.code;

                        Build.TYPE.equals(s);
                        SessionTracker2.recordEvent(sessionInfo4, code2);
                        CastSessionManager manager2 = ((SessionStarterImpl) session).manager;
                        synchronized (manager2.lock) {
                            for (SessionListener sessionListener : (Set<SessionListener>) manager2.listeners) {
                                sessionListener.onSuspended(sessionInfo4);
                            }
                        }
                        return;
                    }
                    SessionStarter session2 = this.session;
                    // fail records the code with recordStarted and sends onStopped. Otherwise, the
                    // controller is removed, the code is recorded with recordEvent, and listeners
                    // get onDisconnected.
                    if (fail) {
                        CastSessionManager manager3 = CastSessionManager.instance;
                        SessionInfo4 sessionInfo42 = ((SessionStarterImpl) session2).info;
                        CastDevice castDevice5 = sessionInfo42.device;
                        String targetId = sessionInfo42.sessionId;
                        int code2 = rc.code;

                        Build.TYPE.equals(s);
                        SessionTracker2.recordStarted(sessionInfo42, code2);
                        CastSessionManager manager2 = ((SessionStarterImpl) session2).manager;
                        synchronized (manager2.lock) {
                            for (SessionListener sessionListener : (Set<SessionListener>) manager2.listeners) {
                                sessionListener.onStopped(sessionInfo42);
                            }
                        }
                    } else {
                        CastSessionManager manager3 = CastSessionManager.instance;
                        SessionInfo4 sessionInfo43 = ((SessionStarterImpl) session2).info;
                        String targetId2 = sessionInfo43.device.a;
                        String targetId3 = sessionInfo43.sessionId;
                        int code3 = rc.code;

                        Build.TYPE.equals(s);
                        CastSessionManager manager4 = ((SessionStarterImpl) session2).manager;
                        manager4.controllers.remove(targetId2);
                        SessionTracker2.recordEvent(sessionInfo43, code3);
                        synchronized (manager4.lock) {
                            for (SessionListener sessionListener : (Set<SessionListener>) manager4.listeners) {
                                sessionListener.onDisconnected(sessionInfo43);
                            }
                        }
                    }
                    // Both non-stalled paths end idle at state 1 and removed from the manager's
                    // controllers by device.a.
                    synchronized (stateLock) {
                        this.state = 1;
                    }

                    SessionStarter session3 = this.session;
                    String targetId4 = ((SessionStarterImpl) session3).info.device.a;
                    ((SessionStarterImpl) session3).manager.controllers.remove(targetId4);
                }
            }
        }
    }

    /**
     * Stalled teardown for retry or legacy requests only, skipped when state is already 5. The
     * reason is 2430 for a retry and 2429 otherwise. For example, isLegacy with no retry at state
     * 3 gives a 2429 stalled disconnect, which suspends the session if a client exists.
     */
    public final synchronized void requestDisconnect(boolean isLegacy, boolean isRetry) {
        int intReason;
        if (isRetry || isLegacy) {
            synchronized (stateLock) {
                intReason = state;
            }
            if (intReason != 5) {
                intReason = true != isRetry ? 2429 : 2430;
                ReasonBuilder builder = new ReasonBuilder();
                builder.reason = intReason;
                ReasonCode rc = builder.build();
                disconnectWithReason(rc, true, false);
            }
        }
    }

    /**
     * True only when options.d is non-empty and equals the session's sessionId; options.d must not
     * be null. Both updateConnection and the custom-data listener decide between connecting and
     * disconnecting with it.
     */
    public final boolean isSameApplication() {
        String applicationId = options.d;
        return !applicationId.isEmpty() && device.sessionId.equals(applicationId);
    }
}
