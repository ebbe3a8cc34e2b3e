/*
 * Passive holder that groups many collaborators in public mutable fields so that one object can
 * carry them together. It has no constructor logic and no methods, so each reference field stays
 * null, enabled stays false and retryCount stays 0 until a caller assigns them. Nothing here
 * checks the fields, so any reader must cope with fields that were never set.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ComponentHolder2 {
    public ConfigStore playerConfig;
    /**
     * Typed only by the cco array type; its contents are not used in this class.
     */
    public cco[] filters;
    public cco[] interceptors;
    public InnertubeRequestFactory2 dispatcher;
    public ConnectivityState wifiMonitor;
    public LifecycleTracker lifecycle;
    public CacheHolder cache;
    public AnalyticsReporter analytics;
    public PlaceholderHolder3 dataCollector;
    public LoadRequest reporter;
    public AppSettings settings;
    public NetworkMonitor networkMonitor;
    public AbrStateFactory signInManager;
    public OptionalSettings playbackController;
    public ThrottleInterceptor streamResolver;
    public ConfigHolder6 router;
    public String appName;
    public TimeSource sessionClock;
    public Executor executor;
    public ScheduledExecutorService scheduler;
    public EventSink eventSink;
    /**
     * Defaults to false until some caller sets it.
     */
    public boolean enabled;
    /**
     * Defaults to 0 until some caller sets it.
     */
    public int retryCount;
    public TimingHeaderWriter navigationController;
    public Provider provider;
}
