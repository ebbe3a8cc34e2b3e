/*
 * Creates QoE tracking sessions (EventLogger3) and caches them in a concurrent map keyed by
 * serialized player response. getOrCreateSession reuses a cached session or calls createSession.
 * createSession reads the QoE tracking config, resolves the tracking URL, picks one of two clocks,
 * builds query parameters through QoeUrlUtil.buildParams and constructs the session. It then adds
 * the session's listeners to the shared MediaEventDispatcher from QoeDependencies. Unless the
 * session skips initial info, it also queues a SessionInfoTask on the dependencies' executor and
 * adds display-size and device-name parameters when configured. The config is re-read on each
 * getQoeConfig call.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.WindowManager;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import j$.util.Map$_EL;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class QoeStatsClient
implements QoeSessionProvider,
QoeClientScope {
    /**
     * Handed to every session unless the QoE config's clockType is exactly 2.
     */
    private final TimeSource elapsedClock;
    /**
     * Handed to a session only when the QoE config's clockType is exactly 2.
     */
    private final TimeSource secondaryClock;
    private final DeviceClassification deviceClassification;
    private final ConfigManager pingConfig;
    /**
     * Real display width and height in pixels, measured once at construction and reused for the
     * ddw and ddh parameters of every session.
     */
    private final Pair screenSize;
    /**
     * Keyed by the serialized player response string; within this class only getOrCreateSession
     * stores entries, and createSession never does.
     */
    public final Map sessions;
    private final int displayId;
    private final QoeDependencies dependencies;
    private final BatteryMonitor qoeScheduler;
    private final VisitorDataStore visitorDataStore;
    /**
     * May be null; getQoeConfig then always returns QoeTrackingConfig.defaultInstance.
     */
    private final MediaConfigStore playerConfigHolder;
    private final AccountIdentityStore identityStore;

    /**
     * Requires a Context whose window service is a WindowManager, and a non-null dependencies,
     * since qoeScheduler is read from its timeSource field here.
     */
    public QoeStatsClient(TimeSource elapsedClock, TimeSource secondaryClock, Context context, DeviceClassification deviceClassification, MediaConfigStore playerConfigHolder, QoeDependencies dependencies, ConfigManager pingConfig, VisitorDataStore visitorDataStore, AccountIdentityStore identityStore) {
        this.elapsedClock = Objects.requireNonNull(elapsedClock);
        this.secondaryClock = Objects.requireNonNull(secondaryClock);
        this.deviceClassification = Objects.requireNonNull(deviceClassification);
        this.playerConfigHolder = playerConfigHolder;
        int sdkLevel = Util.SDK_INT;
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealMetrics(metrics);
        // Pair.create boxes the ints to Integer; createSession casts them back when adding ddw and
        // ddh.
        this.screenSize = Pair.create(metrics.widthPixels, metrics.heightPixels);
        this.displayId = DisplayUtil.getDisplayId(context);
        this.dependencies = dependencies;
        this.qoeScheduler = dependencies.timeSource;
        this.pingConfig = pingConfig;
        this.visitorDataStore = visitorDataStore;
        this.identityStore = identityStore;
        // With putIfAbsent in getOrCreateSession, two callers racing on one key end up returning
        // the same stored session.
        this.sessions = new ConcurrentHashMap<>();
    }

    /**
     * Takes the store's cachedConfig, or, when none is cached, the single result of subscribing to
     * its configStream, falling back to MediaClientConfig.defaultInstance for a null result. A
     * missing mediaConfig or qoeConfig each fall back to their default instances. A null store or
     * a null client config gives QoeTrackingConfig.defaultInstance.
     */
    private final QoeTrackingConfig getQoeConfig() {
        MediaConfigStore configStore = this.playerConfigHolder;
        QoeTrackingConfig qoeConfig;
        if (configStore != null) {
            MediaClientConfig clientConfig;
            if (configStore.cachedConfig == null) {
                ReactiveStream stream = configStore.configStream;
                Object defaultConfig = MediaClientConfig.defaultInstance;
                BlockingResultSubscriber subscriber = new SingleResultSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = subscriber.awaitResult();
                clientConfig = (MediaClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = configStore.cachedConfig;
            }
            if (clientConfig != null) {
                MediaClientConfig currentConfig;
                // The store is consulted again instead of reusing clientConfig; with nothing
                // cached this subscribes to the stream and awaits a result a second time.
                if (configStore.cachedConfig == null) {
                    ReactiveStream stream = configStore.configStream;
                    Object defaultConfig = MediaClientConfig.defaultInstance;
                    BlockingResultSubscriber subscriber = new SingleResultSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = subscriber.awaitResult();
                    currentConfig = (MediaClientConfig) (result != null ? result : defaultConfig);
                } else {
                    currentConfig = configStore.cachedConfig;
                }
                MediaConfig mediaConfig = currentConfig.mediaConfig;
                qoeConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).qoeConfig;
                if (qoeConfig == null) {
                    qoeConfig = QoeTrackingConfig.defaultInstance;
                }
                return qoeConfig;
            }
        }
        qoeConfig = QoeTrackingConfig.defaultInstance;
        return qoeConfig;
    }

    /**
     * Returns the cached session for the key or builds one on a miss; a null key never reads or
     * fills the cache, and a null session from createSession is returned without being stored. If
     * another caller stored a session for the same key first, that stored session is returned
     * instead of the one just built.
     */
    public final EventLogger3 getOrCreateSession(String serializedPlayerResponse, String tamperedFieldMask, WelcomePageInfo informationDensityWelcomePage, boolean isLive) {
        Map sessions = this.sessions;
        EventLogger3 session = serializedPlayerResponse == null ? null : (EventLogger3) sessions.get(serializedPlayerResponse);
        if (session == null) {
            // The key doubles as the cpn, with empty cotn and tamperedFieldMask as customDocId. A
            // null or empty key therefore makes createSession throw IllegalArgumentException
            // whenever the config supplies a tracking URL; without one, it returns null first.
            session = this.createSession(null, serializedPlayerResponse, informationDensityWelcomePage, "", tamperedFieldMask, false, PlayerConfigModel.a, isLive, null);
            if (serializedPlayerResponse != null && session != null) {
                EventLogger3 existing = (EventLogger3) Map$_EL.putIfAbsent(sessions, serializedPlayerResponse, session);
                if (existing != null) {
                    session = existing;
                }
            }
        }
        return session;
    }

    /**
     * Builds a new session without caching it. It returns null when no tracking URL is passed or
     * configured, or when a cotn is given but cotn tracking is disabled. It throws
     * IllegalArgumentException for a null or empty cpn that gets past those checks.
     */
    public final EventLogger3 createSession(TrackingUrlModel trackingUrlModel, String cpn, WelcomePageInfo informationDensityWelcomePage, String cotn, String customDocId, boolean piracyMonitoringCheck, PlayerConfigModel playerConfig, boolean isLive, BindingToken tokenBinding) {
        EventLogger3 session = null;
        TrackingUrlModel resolvedTrackingUrl;
        if (trackingUrlModel == null) {
            // With no URL passed in and bit value 4 clear in the config's bitField, no session is
            // made: the null-URL error is logged unless suppressMissingUrlError is set, and null
            // is returned either way.
            if ((this.getQoeConfig().bitField & 4) == 0) {
                if (!this.getQoeConfig().suppressMissingUrlError) {
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.media,
                            "QoeStatsClient:Null tracking url");
                    return null;
                }
                return session;
            }
            // Otherwise the configured tracking URL data, or its default instance, is wrapped in a
            // new TrackingUrlModel.
            TrackingUrlData configuredUrl = this.getQoeConfig().trackingUrl;
            TrackingUrlData trackingUrlData = configuredUrl == null ? TrackingUrlData.defaultInstance : configuredUrl;
            Set trackingParams = TrackingUrlModel.a;
            resolvedTrackingUrl = new TrackingUrlModel(trackingUrlData, trackingParams);
        } else {
            resolvedTrackingUrl = trackingUrlModel;
        }
        // A non-empty cotn ends creation with null when the cotn tracking config, or its default,
        // is disabled.
        if (!TextUtils.isEmpty(cotn)) {
            CotnTrackingConfig cotnConfig = this.getQoeConfig().cotnTrackingConfig;
            if (!(cotnConfig == null ? CotnTrackingConfig.defaultInstance : cotnConfig).enabled) {
                return session;
            }
        }
        boolean isCotnSession;
        // After the check above, every session reaching this point with a non-empty cotn gets
        // true, and an empty or null cotn gets false.
        if (!TextUtils.isEmpty(cotn)) {
            CotnTrackingConfig cotnConfig = this.getQoeConfig().cotnTrackingConfig;
            isCotnSession = (cotnConfig == null ? CotnTrackingConfig.defaultInstance : cotnConfig).enabled;
        } else {
            isCotnSession = false;
        }
        // The configured clock type (0, 1, 2) is mapped to 1, 2, 3; 0 stands for an unknown type.
        int clockType = this.getQoeConfig().clockType;
        // Only clockType 2 selects secondaryClock. For 2: mapped to 3, clockIndex stays 3, and the
        // decrement at the clock choice makes it 2. For 1: mapped to 2, clockIndex set to 2,
        // decremented to 1. For 0 or any unlisted value: else branch, clockIndex 2, decremented to
        // 1. Both of those pick elapsedClock.
        int clockIndex = 3;
        int mappedType;
        if (clockType == 0) {
            mappedType = 1;
        } else if (clockType == 1) {
            mappedType = 2;
        } else if (clockType == 2) {
            mappedType = 3;
        } else {
            mappedType = 0;
        }
        if (mappedType != 0 && mappedType != 1) {
            int configuredType = this.getQoeConfig().clockType;
            if (configuredType == 0) {
                clockIndex = 1;
            } else if (configuredType == 1) {
                clockIndex = 2;
            } else if (configuredType != 2) {
                clockIndex = 0;
            }
            if (clockIndex == 0) {
                clockIndex = 1;
            }
        } else {
            clockIndex = 2;
        }
        QoeDependencies dependencies = this.dependencies;
        TimeSource clock = --clockIndex != 2 ? this.elapsedClock : this.secondaryClock;
        Uri uri = Uri.parse(resolvedTrackingUrl.b);
        int checksState = ArgumentChecks.state;
        // This check comes after the URL and cotn checks, so a null or empty cpn can still produce
        // a null return instead of this exception.
        if (cpn == null || cpn.isEmpty()) {
            throw new IllegalArgumentException();
        }
        // cotn and customDocId fill buildParams' viewerId and channelId arguments, which become
        // the cotn and docid query parameters.
        QueryParamEditor params = QoeUrlUtil.buildParams(uri, cpn, cotn, customDocId, this.deviceClassification, informationDensityWelcomePage, playerConfig);
        QoeTrackingConfig qoeConfig = this.getQoeConfig();
        session = new EventLogger3(dependencies, clock, resolvedTrackingUrl, params, piracyMonitoringCheck, cpn, customDocId, informationDensityWelcomePage, qoeConfig, playerConfig, this.displayId, isCotnSession, this.qoeScheduler, this.pingConfig, this, isLive, this.visitorDataStore, this.identityStore, tokenBinding);
        Pair screenSize = this.screenSize;
        QoeDependencies sessionDependencies = session.dependencies;
        PlayerSessionControllerListener statsListener = session.statsListener;
        // The set belongs to the dispatcher shared through QoeDependencies, so listeners of all
        // sessions built from those dependencies collect in one set.
        Set listeners = sessionDependencies.qoeLogger.listeners;
        listeners.add(statsListener);
        // When skipInitialInfo is false, SessionInfoTask runs on the dependencies' executor and
        // counts down the session's initLatch when done. Meanwhile the playback listener and the
        // optional display and device parameters are added on this thread.
        if (!session.skipInitialInfo) {
            sessionDependencies.executor.execute(TaskWrapper.wrap(new SessionInfoTask(session)));
            listeners.add(session.playbackListener);
            QoeTrackingConfig sessionConfig = session.qoeConfig;
            // ddw and ddh carry the measured pixel sizes as decimal strings, for example "1080"
            // and "2400".
            if (sessionConfig.reportDisplaySize) {
                session.addParam("ddw", ((Integer) screenSize.first).toString(), 2);
                session.addParam("ddh", ((Integer) screenSize.second).toString(), 2);
            }
            if (sessionConfig.reportDeviceName) {
                session.addParam("cdevice", Build.DEVICE, 2);
            }
        }
        return session;
    }
}
