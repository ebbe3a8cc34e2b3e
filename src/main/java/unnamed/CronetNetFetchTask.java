/*
 * Runs one network fetch on a Cronet engine and reports its end exactly once to the
 * NetFetchCallbacks, tracking its lifecycle with atomic flags. The constructor reads three hot
 * configs, blocking until the first value arrives when none is cached yet; they choose the engine
 * config and two switches, samplingEnabled and deferredDone. cancel marks the task cancelled,
 * cancels any live UrlRequest and schedules a CancellationTask. complete fires onDone only if its
 * wasCancelled argument matches that state. startSampling and stopSampling pause and resume the
 * PauseHandler around transfer events, and reportProgress forwards bytes only between prepared and
 * released.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig;
import com.google.android.libraries.youtube.media.interfaces.NetFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.NetFetchTask;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import org.chromium.net.CronetEngine;
import org.chromium.net.UrlRequest;

public final class CronetNetFetchTask extends NetFetchTask {
	public final NetFetchCallbacks callbacks;
	public final boolean reportEvents;
	/**
	 * Volatile because cancel may read it from another thread; while it is still null, cancel only
	 * schedules the CancellationTask and notifies the tracker.
	 */
	public volatile UrlRequest urlRequest;
	public final Clock3 clock;
	public long startTimeMillis;
	/**
	 * Both cancel and complete do nothing until this is true.
	 */
	public final AtomicBoolean fetchStarted = new AtomicBoolean(false);
	/**
	 * Set at most once, by the getAndSet in cancel; complete compares it with its wasCancelled
	 * argument.
	 */
	public final AtomicBoolean cancelled = new AtomicBoolean(false);
	/**
	 * Flipped once, by the compareAndSet in complete, so onDone fires at most once.
	 */
	public final AtomicBoolean done = new AtomicBoolean(false);
	/**
	 * prepared and released bound the window in which reportProgress forwards bytes; released also
	 * makes stopSampling run at most once.
	 */
	public final AtomicBoolean prepared = new AtomicBoolean(false);
	public final AtomicBoolean released = new AtomicBoolean(false);
	public final Object lock = new Object();
	public final FetchConfig config;
	public final HttpRequestFactory httpRequestFactory;
	public final StreamingConfig networkLogger;
	/**
	 * From a fetch experiment flag; when true, complete checks released and prepared together
	 * under lock.
	 */
	public final boolean deferredDone;
	public final CronetEngine cronetEngine;
	public final Executor executor;
	public final PlaceholderSessionCache sessionCache;
	public final FetchBandwidthListener bandwidthListener;
	Provider contextProvider;
	private final ClientErrorLogger logger;
	public volatile FetchStateListener stateListener;
	public final AnnotationTracker statsReporter;
	private final PauseHandler pauseHandler;
	public final MediaExperiments experiments;
	/**
	 * From a streaming experiment flag; gates both sampling hints and is passed to onTransferInit.
	 */
	private final boolean samplingEnabled;
	public final FetchStats stats;
	public DataSpec requestUri;
	public final RateTracker rateTracker;
	public final FetchParams fetchParams;
	StringHolder requestId;
	public final EventReporter eventReporter;
	public boolean started;
	public CancelTracker cancelTracker;
	public final PlayerConfigHandler sampler;
	private final ScheduledExecutorService scheduler;

	public CronetNetFetchTask(CronetEngineFactory engineFactory, MediaExperiments experiments, FetchStats stats, PlayerConfigHandler sampler, EventReporter eventReporter, PauseHandler pauseHandler, Provider providerContext, StringHolder requestId, SessionCacheFactory sessionCacheFactory, StreamingConfig networkLogger, Executor executor, ScheduledExecutorService scheduler, Clock3 clock, ClientErrorLogger logger, HttpRequestFactory httpRequestFactory, AnnotationTracker statsReporter, String groupName, FetchConfig config, FetchParams fetchParams, NetFetchCallbacks callbacks) {
		boolean booleanValue;
		boolean deferredDoneValue = false;
		HotConfigSource clientConfigSource = experiments.clientConfig;
		HotConfig hotConfig;
		if (clientConfigSource.config == null) {
			// Blocks until the config stream delivers its first value.
			bvkf configStream = clientConfigSource.configFuture;
			Object defaultHotConfig = HotConfig.DEFAULT_INSTANCE;
			BlockingObserver subscriber = new FirstValueObserver();
			// A NullPointerException is rethrown as is; any other non-fatal failure goes to
			// ErrorReporter6 first and is then rethrown wrapped as the cause of a
			// NullPointerException.
			try {
				bvlt subscribeHook = ErrorReporter6.t;
				configStream.e(subscriber);
			} catch (NullPointerException e) {
				throw e;
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				ErrorReporter6.onError(e);
				NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
				wrapped.initCause(e);
				throw wrapped;
			}
			Object result = subscriber.blockingGet();
			// A null first value falls back to HotConfig.DEFAULT_INSTANCE, so later field reads
			// never see a null config.
			hotConfig = (HotConfig) (result != null ? result : defaultHotConfig);
		} else {
			hotConfig = clientConfigSource.config;
		}
		MediaConfig mediaConfig = hotConfig.mediaConfig;
		// Each missing level is replaced by its DEFAULT_INSTANCE, so createEngine always gets a
		// cronetConfig even from an empty config.
		NetworkConfig networkConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).networkConfig;
		CronetEngine engine = engineFactory.createEngine((networkConfig == null ? NetworkConfig.DEFAULT_INSTANCE : networkConfig).cronetConfig);
		// Calling getClass on a null engine throws NullPointerException here rather than on first
		// use.
		if (DebugFlags.preconditionsEnabled) {
			engine.getClass();
		}
		this.cronetEngine = engine;
		this.fetchParams = fetchParams;
		this.experiments = experiments;
		this.logger = logger;
		this.callbacks = callbacks;
		this.sampler = sampler;
		this.eventReporter = eventReporter;
		this.stats = stats;
		this.pauseHandler = pauseHandler;
		this.contextProvider = providerContext;
		this.requestId = requestId;
		ExperimentFlag deferredFlag = null;
		PlaceholderSessionCache placeholderSessionCache = null;
		// sessionCache stays null unless both the factory and groupName are given.
		if (sessionCacheFactory != null && groupName != null) {
			placeholderSessionCache = (PlaceholderSessionCache) sessionCacheFactory.cache.b(groupName);
		}
		this.sessionCache = placeholderSessionCache;
		this.executor = executor;
		this.scheduler = scheduler;
		this.networkLogger = networkLogger;
		this.clock = clock;
		this.httpRequestFactory = httpRequestFactory;
		this.statsReporter = statsReporter;
		this.bandwidthListener = new FetchBandwidthListener(this);
		this.config = config;
		// The cast requires a DefaultFetchConfig; any other FetchConfig makes the constructor
		// throw ClassCastException.
		DefaultFetchConfig defaultFetchConfig = (DefaultFetchConfig) config;
		this.reportEvents = !defaultFetchConfig.eventsDisabled;
		this.rateTracker = new RateTracker(scheduler, defaultFetchConfig.rateLimitBytes, defaultFetchConfig.rateLimitTimeoutMillis);
		FlagValues streamingFlags = experiments.streamingFlags;
		if (streamingFlags.startOffset + 105 >= 0) {
			boolean loadedCheck = Flags.state.loaded;
		}
		FlagLoadState registryState = Flags.state;
		boolean loaded = registryState.loaded;
		HotConfigSource streamingSource = streamingFlags.configSource;
		// samplingEnabled is false when there is no config source, when the flag is absent, or
		// when its valueCase is not 1.
		if (streamingSource != null) {
			HotConfig streamingHotConfig;
			if (streamingSource.config == null) {
				bvkf configStream = streamingSource.configFuture;
				Object defaultHotConfig = HotConfig.DEFAULT_INSTANCE;
				BlockingObserver subscriber = new FirstValueObserver();
				try {
					bvlt subscribeHook = ErrorReporter6.t;
					configStream.e(subscriber);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					Exceptions.throwIfFatal(e);
					ErrorReporter6.onError(e);
					NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					wrapped.initCause(e);
					throw wrapped;
				}
				Object result = subscriber.blockingGet();
				streamingHotConfig = (HotConfig) (result != null ? result : defaultHotConfig);
			} else {
				streamingHotConfig = streamingSource.config;
			}
			ExperimentConfig experimentConfig = streamingHotConfig.experimentConfig;
			if (experimentConfig == null) {
				experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
			}
			ExperimentFlag samplingFlag = (ExperimentFlag) experimentConfig.flags.get(45414836L);
			if (samplingFlag == null) {
				samplingFlag = null;
			}
			// Only valueCase 1 is read, and its value is cast to Boolean.
			if (samplingFlag != null && samplingFlag.valueCase == 1) {
				booleanValue = (Boolean) samplingFlag.value;
			} else {
				booleanValue = false;
			}
		} else {
			booleanValue = false;
		}
		this.samplingEnabled = booleanValue;
		FlagValues fetchFlags = experiments.fetchFlags;
		if (fetchFlags.startOffset + 64 >= 0) {
			boolean fetchLoadedCheck = registryState.loaded;
		}
		boolean fetchLoaded = registryState.loaded;
		HotConfigSource fetchSource = fetchFlags.configSource;
		// Same lookup on the fetch flags; deferredDoneValue stays false unless the flag is present
		// with valueCase 1.
		if (fetchSource != null) {
			HotConfig fetchHotConfig;
			if (fetchSource.config == null) {
				bvkf configStream = fetchSource.configFuture;
				Object defaultHotConfig = HotConfig.DEFAULT_INSTANCE;
				BlockingObserver subscriber = new FirstValueObserver();
				try {
					bvlt subscribeHook = ErrorReporter6.t;
					configStream.e(subscriber);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					Exceptions.throwIfFatal(e);
					ErrorReporter6.onError(e);
					NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					wrapped.initCause(e);
					throw wrapped;
				}
				Object result = subscriber.blockingGet();
				fetchHotConfig = (HotConfig) (result != null ? result : defaultHotConfig);
			} else {
				fetchHotConfig = fetchSource.config;
			}
			ExperimentConfig fetchExperimentConfig = fetchHotConfig.experimentConfig;
			if (fetchExperimentConfig == null) {
				fetchExperimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
			}
			ExperimentFlag flag = (ExperimentFlag) fetchExperimentConfig.flags.get(45880851L);
			if (flag != null) {
				deferredFlag = flag;
			}
			if (deferredFlag != null && deferredFlag.valueCase == 1) {
				deferredDoneValue = (Boolean) deferredFlag.value;
			}
		}
		this.deferredDone = deferredDoneValue;
	}

	@Override
	public final void cancel() {
		try {
			// Because of short-circuiting, cancelled is set only once the fetch has started and
			// before it is done. A cancel before start leaves cancelled false, so a later
			// complete(error, false) still delivers. A second cancel finds cancelled already true
			// and does nothing.
			if (this.fetchStarted.get() && !this.done.get() && !this.cancelled.getAndSet(true)) {
				if (this.urlRequest != null) {
					this.urlRequest.cancel();
				}
				// The CancellationTask is queued even when urlRequest was null.
				this.scheduler.submit(TaskWrapper.wrap(new CancellationTask(this)));
				CancelTracker tracker = this.cancelTracker;
				if (tracker != null) {
					// Stamped with clock.now() after the cancel has been issued.
					tracker.onCancel(this.clock.now());
				}
			}
		} catch (Throwable error) {
			// Every failure is logged first; whether it then escapes depends on the streaming flag
			// read below.
			PlayerErrors.reportClientError(this.logger, error, "net fetch task cancelled");
			FlagValues flagValues = this.experiments.streamingFlags;
			if (flagValues.startOffset + 137 >= 0) {
				boolean loadedCheck = Flags.state.loaded;
			}
			boolean loaded = Flags.state.loaded;
			HotConfigSource configSource = flagValues.configSource;
			// With no streaming config source, the error is always rethrown.
			if (configSource != null) {
				HotConfig hotConfig;
				if (configSource.config == null) {
					bvkf configStream = configSource.configFuture;
					Object defaultHotConfig = HotConfig.DEFAULT_INSTANCE;
					BlockingObserver subscriber = new FirstValueObserver();
					try {
						bvlt subscribeHook = ErrorReporter6.t;
						configStream.e(subscriber);
					} catch (NullPointerException npe) {
						throw npe;
					} catch (Throwable failure) {
						Exceptions.throwIfFatal(failure);
						ErrorReporter6.onError(failure);
						NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						wrapped.initCause(failure);
						throw wrapped;
					}
					Object result = subscriber.blockingGet();
					hotConfig = (HotConfig) (result != null ? result : defaultHotConfig);
				} else {
					hotConfig = configSource.config;
				}
				ExperimentConfig experimentConfig = hotConfig.experimentConfig;
				if (experimentConfig == null) {
					experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
				}
				ExperimentFlag suppressFlag = (ExperimentFlag) experimentConfig.flags.get(45460166L);
				if (suppressFlag == null) {
					suppressFlag = null;
				}
				// The error is swallowed while this flag is on.
				if (suppressFlag != null && suppressFlag.valueCase == 1 && (Boolean) suppressFlag.value) {
					return;
				}
			}
			throw error;
		}
	}

	@Override
	public final void onPauseBandwidthSamplingHint(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig samplingConfig) {
		try {
			// Hints are dropped silently while sampling is disabled.
			if (this.samplingEnabled) {
				this.sampler.onPauseSamplingHint(samplingConfig);
			}
		} catch (Throwable error) {
			// Same log, then suppress or rethrow, as in cancel.
			PlayerErrors.reportClientError(this.logger, error, "net fetch task onPauseBandwidthSamplingHint");
			FlagValues flagValues = this.experiments.streamingFlags;
			if (flagValues.startOffset + 137 >= 0) {
				boolean loadedCheck = Flags.state.loaded;
			}
			boolean loaded = Flags.state.loaded;
			HotConfigSource configSource = flagValues.configSource;
			if (configSource != null) {
				HotConfig hotConfig;
				if (configSource.config == null) {
					bvkf configStream = configSource.configFuture;
					Object defaultHotConfig = HotConfig.DEFAULT_INSTANCE;
					BlockingObserver subscriber = new FirstValueObserver();
					try {
						bvlt subscribeHook = ErrorReporter6.t;
						configStream.e(subscriber);
					} catch (NullPointerException npe) {
						throw npe;
					} catch (Throwable failure) {
						Exceptions.throwIfFatal(failure);
						ErrorReporter6.onError(failure);
						NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						wrapped.initCause(failure);
						throw wrapped;
					}
					Object result = subscriber.blockingGet();
					hotConfig = (HotConfig) (result != null ? result : defaultHotConfig);
				} else {
					hotConfig = configSource.config;
				}
				ExperimentConfig experimentConfig = hotConfig.experimentConfig;
				if (experimentConfig == null) {
					experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
				}
				ExperimentFlag suppressFlag = (ExperimentFlag) experimentConfig.flags.get(45460166L);
				if (suppressFlag == null) {
					suppressFlag = null;
				}
				if (suppressFlag != null && suppressFlag.valueCase == 1 && (Boolean) suppressFlag.value) {
					return;
				}
			}
			throw error;
		}
	}

	@Override
	public final void onStartBandwidthSamplingHint(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig samplingConfig) {
		try {
			if (this.samplingEnabled) {
				this.sampler.onStartSamplingHint(samplingConfig);
			}
		} catch (Throwable error) {
			// Same log, then suppress or rethrow, as in cancel.
			PlayerErrors.reportClientError(this.logger, error, "net fetch task onStartBandwidthSamplingHint");
			FlagValues flagValues = this.experiments.streamingFlags;
			if (flagValues.startOffset + 137 >= 0) {
				boolean loadedCheck = Flags.state.loaded;
			}
			boolean loaded = Flags.state.loaded;
			HotConfigSource configSource = flagValues.configSource;
			if (configSource != null) {
				HotConfig hotConfig;
				if (configSource.config == null) {
					bvkf configStream = configSource.configFuture;
					Object defaultHotConfig = HotConfig.DEFAULT_INSTANCE;
					BlockingObserver subscriber = new FirstValueObserver();
					try {
						bvlt subscribeHook = ErrorReporter6.t;
						configStream.e(subscriber);
					} catch (NullPointerException npe) {
						throw npe;
					} catch (Throwable failure) {
						Exceptions.throwIfFatal(failure);
						ErrorReporter6.onError(failure);
						NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						wrapped.initCause(failure);
						throw wrapped;
					}
					Object result = subscriber.blockingGet();
					hotConfig = (HotConfig) (result != null ? result : defaultHotConfig);
				} else {
					hotConfig = configSource.config;
				}
				ExperimentConfig experimentConfig = hotConfig.experimentConfig;
				if (experimentConfig == null) {
					experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
				}
				ExperimentFlag suppressFlag = (ExperimentFlag) experimentConfig.flags.get(45460166L);
				if (suppressFlag == null) {
					suppressFlag = null;
				}
				if (suppressFlag != null && suppressFlag.valueCase == 1 && (Boolean) suppressFlag.value) {
					return;
				}
			}
			throw error;
		}
	}

	/**
	 * The cancellation state must equal wasCancelled, so the cancelled path and the normal path
	 * cannot both report. For example, once cancel has run, complete(err, false) is ignored and
	 * only complete(err, true) reaches onDone.
	 */
	public final void complete(QoeError qoeError, boolean wasCancelled) {
		if (this.fetchStarted.get() && !this.done.get() && this.cancelled.get() == wasCancelled) {
			// Under deferredDone, released is set even when prepared is false, so a later prepare
			// never gets a stopSampling. Otherwise released is set only when prepared is already
			// true.
			if (this.deferredDone) {
				synchronized (this.lock) {
					if (!this.released.getAndSet(true) && this.prepared.get()) {
						stopSampling();
					}
				}
			} else if (this.prepared.get() && !this.released.getAndSet(true)) {
				stopSampling();
			}
			// cancelled is checked again inside the class-wide lock because cancel may have
			// flipped it after the outer check; compareAndSet on done then lets only one caller
			// reach onDone.
			synchronized (CommandLock.class) {
				if (this.cancelled.get() == wasCancelled && this.done.compareAndSet(false, true)) {
					this.callbacks.onDone(qoeError, wasCancelled);
				}
			}
		}
	}

	/**
	 * Pauses the PauseHandler, which stopSampling resumes; complete calls stopSampling only if
	 * prepared was set.
	 */
	public final void startSampling() {
		this.pauseHandler.pause();
		this.sampler.onTransferInit(this.samplingEnabled);
		if (this.reportEvents) {
			this.eventReporter.reportTransferStart(null, null, true);
		}
	}

	private final void stopSampling() {
		this.sampler.onTransferEnd();
		if (this.reportEvents) {
			this.eventReporter.reportTransferEnd(null, null, true);
		}
		this.pauseHandler.resume();
	}

	/**
	 * Bytes reported before prepared is set or after release are dropped, so late progress after
	 * complete is not counted.
	 */
	public final void reportProgress(int i) {
		if (this.prepared.get() && !this.released.get()) {
			this.sampler.onBytesTransferred(i);
			if (this.reportEvents) {
				this.eventReporter.reportBytesTransferred(null, null, true, i);
			}
		}
	}

	/**
	 * A null spec gives an empty list. A URI without a host gives only the src detail, and a URI
	 * with a host gives two details: shost, then src.
	 */
	public static ArrayList buildErrorDetails(DataSpec spec) {
		ArrayList<QoeErrorDetail> arrayList = new ArrayList<>();
		if (spec != null) {
			String host = spec.uri.getHost();
			if (host != null) {
				arrayList.add(new QoeErrorDetail("shost", host));
			}
			arrayList.add(new QoeErrorDetail("src", "platypus"));
		}
		return arrayList;
	}
}
