package com.google.android.apps.youtube.unplugged.application;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;

import dagger.Lazy;

import java.util.concurrent.ScheduledExecutorService;

import unnamed.AccountStore;
import unnamed.StateTracker;
import unnamed.AppComponent2;
import unnamed.TimeSource;
import unnamed.CriticalInitTask;
import unnamed.DeviceInfo;
import unnamed.ErrorReporter;
import unnamed.InjectProvider;
import unnamed.LessCriticalInitTask;
import unnamed.NetworkStatus;
import unnamed.NonCriticalInitTask;
import unnamed.TraceManager;
import unnamed.ApplicationComponentManager;
import unnamed.bugj;

/**
 * The application's base: holds the application-scoped objects that
 * UnpluggedInjectedApplication.injectApplication() sets, and runs the start-up on onCreate:
 * injection first (injectAndInitialize), then initializeApplication once.
 */
public abstract class UnpluggedApplicationImpl extends Application implements bugj {
  /** Set once initializeApplication has run; injectAndInitialize runs it only while false. */
  protected boolean applicationCreated;

  // Set by injectApplication().
  public TraceManager traceManager;
  public InjectProvider startupObservers;
  public InjectProvider lifecycleCallbacks;
  public TimeSource clock;
  public Lazy logFlusher;
  public InjectProvider crashHandlers;
  public ErrorReporter errorReporter;
  public InjectProvider primes;
  public InjectProvider memoryMonitor;
  public InjectProvider networkMonitor;
  public Lazy notificationChannels;
  public InjectProvider startupTask;
  public InjectProvider backgroundTasks;
  public Lazy prefetcher;
  public InjectProvider sessionManager;
  public InjectProvider downloadManager;
  public DeviceInfo deviceInfo;
  public InjectProvider experiments;
  public ScheduledExecutorService scheduledExecutor;
  public Lazy playbackMonitor;
  public InjectProvider offlineSync;
  public InjectProvider mediaSession;
  public InjectProvider castManager;
  public InjectProvider pushRegistration;
  public InjectProvider accountStateMonitor;
  public InjectProvider cacheCleaner;
  public InjectProvider diskMonitor;
  public InjectProvider locationMonitor;
  public InjectProvider playerPreloader;
  public InjectProvider imageLoader;
  public InjectProvider screenTracker;
  public InjectProvider themeManager;
  public InjectProvider watchHistory;
  public NetworkStatus connectivityMonitor;
  public StateTracker activityTracker;
  public InjectProvider accounts;
  public InjectProvider dataSyncScheduler;
  public InjectProvider appUpdateChecker;
  public InjectProvider containerFactory;
  public InjectProvider userAgent;
  public AccountStore accountStore;
  public InjectProvider playbackPreferences;
  public InjectProvider identityProviderSupplier;
  public InjectProvider accountIdResolver;
  public InjectProvider eventLogger;
  public InjectProvider accountIdCache;

  // Read by BackupSetupRunnable and ComponentRegistrar; injectApplication() does not set them.
  public InjectProvider preferencesProvider;
  public InjectProvider componentProvider;
  /** Kept here because SharedPreferences holds its listeners only weakly. */
  public SharedPreferences.OnSharedPreferenceChangeListener backupPreferencesListener;
  /** Kept here because a FileObserver stops watching once it is collected. */
  public FileObserver backupIdentityDatabaseObserver;

  /** The application-level entry point of the component. */
  public abstract AppComponent2 component();

  /** The holder that builds and keeps the application's component. */
  public abstract ApplicationComponentManager componentHolder();

  /** Injects the fields above, then initializes the application. */
  protected abstract void injectAndInitialize();

  @Override
  public Object ct() {
    return componentHolder().ct();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    injectAndInitialize();
  }

  /**
   * Runs the start-up phases: the critical one now, the less critical and the non-critical ones
   * after onCreate has returned, in that order, on the main thread.
   */
  protected void initializeApplication() {
    new CriticalInitTask(this).run();
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(new LessCriticalInitTask(this));
    mainHandler.post(new NonCriticalInitTask(this));
  }
}
