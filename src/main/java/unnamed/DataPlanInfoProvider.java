/*
 * Tracks the SIM operator code and the carrier plan identifier (CPID) for the current connection
 * and exposes them through getDelegateId and getIdentity. Connectivity events drive the updates: a
 * disconnect clears both values, a non-roaming connection re-reads the SIM operator, and a roaming
 * connection calls refreshDataPlan. That call reads the operator, looks it up in the plan config
 * and, on a match, starts an asynchronous fetch whose DataPlanCpidFailureCallback writes
 * currentCpid. Config comes from LoadingConfigSource, and the code blocks on its stream whenever
 * no value is cached yet.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class DataPlanInfoProvider implements ClientIdentitySource {
	/**
	 * Public because DataPlanCpidFailureCallback writes it when a fetch completes. Null means no
	 * identifier is known.
	 */
	public final AtomicReference currentCpid = new AtomicReference();
	private final AtomicReference simOperator = new AtomicReference();
	private final NetworkMonitor connectivityStatus;
	private final Executor executor;
	private final Provider fetcherProvider;
	private final LoadingConfigSource cpidState;
	private final TelephonyManager telephonyManager;
	private final DataPlanHelper cpidStore;
	/**
	 * Created on the first matched fetch and reused afterwards.
	 */
	private CarrierPlanIdFetcher cpidFetcher;

	public DataPlanInfoProvider(NetworkMonitor networkMonitor, Executor executor, Provider provider, LoadingConfigSource configHolder, Context context, DataPlanHelper dataPlanHelper) {
		this.connectivityStatus = networkMonitor;
		this.executor = executor;
		this.fetcherProvider = provider;
		this.cpidState = configHolder;
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
		// getClass() acts as a null check: construction fails with NullPointerException if
		// getSystemService returned null.
		telephonyManager.getClass();
		this.telephonyManager = telephonyManager;
		this.cpidStore = dataPlanHelper;
		PlanConfig planConfig;
		if (configHolder != null) {
			MediaConfig mediaConfig2;
			if (configHolder.config == null) {
				// Block until the config stream emits its first value.
				ConfigObservable configStream = configHolder.configFuture;
				Object defaultConfig = MediaConfig.DEFAULT;
				BlockingObserver observer = new FirstValueObserver();
				try {
					SubscribeHook hook = ErrorReporter6.onSubscribeHook;
					configStream.subscribe(observer);
				} catch (NullPointerException ex) {
					throw ex;
				} catch (Throwable ex) {
					Exceptions.throwIfFatal(ex);
					ErrorReporter6.onError(ex);
					NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					wrapped.initCause(ex);
					throw wrapped;
				}
				Object result = observer.awaitValue();
				mediaConfig2 = (MediaConfig) (result != null ? result : defaultConfig);
			} else {
				mediaConfig2 = configHolder.config;
			}
			// The config is resolved a second time below, so when nothing is cached the stream is
			// subscribed to and awaited twice.
			if (mediaConfig2 != null) {
				MediaConfig mediaConfig;
				if (configHolder.config == null) {
					ConfigObservable configStream = configHolder.configFuture;
					Object defaultConfig = MediaConfig.DEFAULT;
					BlockingObserver observer = new FirstValueObserver();
					try {
						SubscribeHook hook = ErrorReporter6.onSubscribeHook;
						configStream.subscribe(observer);
					} catch (NullPointerException ex) {
						throw ex;
					} catch (Throwable ex) {
						Exceptions.throwIfFatal(ex);
						ErrorReporter6.onError(ex);
						NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						wrapped.initCause(ex);
						throw wrapped;
					}
					Object result = observer.awaitValue();
					mediaConfig = (MediaConfig) (result != null ? result : defaultConfig);
				} else {
					mediaConfig = configHolder.config;
				}
				MediaConfigSection section = mediaConfig.section;
				// A missing section or planConfig falls back to its DEFAULT instance.
				planConfig = (section == null ? MediaConfigSection.DEFAULT : section).planConfig;
				if (planConfig == null) {
					planConfig = PlanConfig.DEFAULT;
				}
			} else {
				planConfig = PlanConfig.DEFAULT;
			}
		} else {
			planConfig = PlanConfig.DEFAULT;
		}
		// Acts only when isSuspended is true. Both references were just created, so their null
		// checks below always pass and the choice rests on planConfig.enabled and isRoaming.
		if (networkMonitor.isSuspended()) {
			if (planConfig.enabled && this.currentCpid.get() == null && networkMonitor.isRoaming()) {
				refreshDataPlan();
			} else if (this.simOperator.get() == null) {
				refresh();
			}
		}
	}

	/**
	 * Returns true only when a config holder exists, a config resolves, and its flags (or
	 * DataPlanFlags.DEFAULT when absent) are enabled. refresh and refreshDataPlan use the result
	 * to decide whether to post work to the executor.
	 */
	private final boolean isDataPlanEnabled() {
		LoadingConfigSource configHolder = this.cpidState;
		if (configHolder != null) {
			MediaConfig mediaConfig;
			if (configHolder.config == null) {
				// Block until the config stream emits its first value.
				ConfigObservable configStream = configHolder.configFuture;
				Object defaultConfig = MediaConfig.DEFAULT;
				BlockingObserver observer = new FirstValueObserver();
				try {
					SubscribeHook hook = ErrorReporter6.onSubscribeHook;
					configStream.subscribe(observer);
				} catch (NullPointerException ex) {
					throw ex;
				} catch (Throwable ex) {
					Exceptions.throwIfFatal(ex);
					ErrorReporter6.onError(ex);
					NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					wrapped.initCause(ex);
					throw wrapped;
				}
				Object result = observer.awaitValue();
				mediaConfig = (MediaConfig) (result != null ? result : defaultConfig);
			} else {
				mediaConfig = configHolder.config;
			}
			if (mediaConfig != null) {
				if (configHolder.config == null) {
					ConfigObservable configStream = configHolder.configFuture;
					Object defaultConfig = MediaConfig.DEFAULT;
					BlockingObserver observer = new FirstValueObserver();
					try {
						SubscribeHook hook = ErrorReporter6.onSubscribeHook;
						configStream.subscribe(observer);
					} catch (NullPointerException ex) {
						throw ex;
					} catch (Throwable ex) {
						Exceptions.throwIfFatal(ex);
						ErrorReporter6.onError(ex);
						NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						wrapped.initCause(ex);
						throw wrapped;
					}
					Object result = observer.awaitValue();
					mediaConfig = (MediaConfig) (result != null ? result : defaultConfig);
				} else {
					mediaConfig = configHolder.config;
				}
				if ((mediaConfig.flags == null ? DataPlanFlags.DEFAULT : mediaConfig.flags).enabled) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final DataPlanIdentifier getIdentity() {
		return (DataPlanIdentifier) this.currentCpid.get();
	}

	@Override
	public final String getDelegateId() {
		return (String) this.simOperator.get();
	}

	public final void refresh() {
		// When the data plan is enabled and an executor is present, the read is posted to the
		// executor; otherwise it runs on the caller's thread.
		if (isDataPlanEnabled()) {
			Executor executor = this.executor;
			if (executor != null) {
				executor.execute(TaskWrapper.wrap(this::readSimOperator));
				return;
			}
		}
		readSimOperator();
	}

	/**
	 * getSimOperator returns the MCC+MNC string that fetchCpid compares against plan ids. Any
	 * other SIM state stores null, so a removed SIM leaves no stale operator behind.
	 */
	public final void readSimOperator() {
		TelephonyManager telephonyManager = this.telephonyManager;
		int simState = telephonyManager.getSimState();
		AtomicReference atomicReference = this.simOperator;
		// 5 is TelephonyManager.SIM_STATE_READY
		if (simState == 5) {
			atomicReference.set(telephonyManager.getSimOperator());
		} else {
			atomicReference.set(null);
		}
	}

	/**
	 * Does nothing unless both fetcherProvider and executor are set. Otherwise it reads the SIM
	 * operator fresh and scans every plan entry's ids for an exact match. The first match starts
	 * one fetch and returns; a null operator or no match clears currentCpid. Example: operator
	 * "00102" against plans [["00101"], ["00102"]] skips the first entry and fetches on the
	 * second.
	 */
	public final void fetchCpid() {
		Logger logger = Loggers.logger;
		PlanConfig planConfig;
		if (this.fetcherProvider != null && this.executor != null) {
			readSimOperator();
			String str = (String) this.simOperator.get();
			if (str != null) {
				MediaConfig mediaConfig;
				LoadingConfigSource configHolder = this.cpidState;
				if (configHolder != null) {
					MediaConfig mediaConfig2;
					if (configHolder.config == null) {
						// Block until the config stream emits its first value.
						ConfigObservable configStream = configHolder.configFuture;
						Object defaultConfig = MediaConfig.DEFAULT;
						BlockingObserver observer = new FirstValueObserver();
						try {
							SubscribeHook hook = ErrorReporter6.onSubscribeHook;
							configStream.subscribe(observer);
						} catch (NullPointerException ex) {
							throw ex;
						} catch (Throwable ex) {
							Exceptions.throwIfFatal(ex);
							ErrorReporter6.onError(ex);
							NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							wrapped.initCause(ex);
							throw wrapped;
						}
						Object result = observer.awaitValue();
						mediaConfig2 = (MediaConfig) (result != null ? result : defaultConfig);
					} else {
						mediaConfig2 = configHolder.config;
					}
					if (mediaConfig2 != null) {
						if (configHolder.config == null) {
							ConfigObservable configStream = configHolder.configFuture;
							Object defaultConfig = MediaConfig.DEFAULT;
							BlockingObserver observer = new FirstValueObserver();
							try {
								SubscribeHook hook = ErrorReporter6.onSubscribeHook;
								configStream.subscribe(observer);
							} catch (NullPointerException ex) {
								throw ex;
							} catch (Throwable ex) {
								Exceptions.throwIfFatal(ex);
								ErrorReporter6.onError(ex);
								NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
								wrapped.initCause(ex);
								throw wrapped;
							}
							Object result = observer.awaitValue();
							mediaConfig = (MediaConfig) (result != null ? result : defaultConfig);
						} else {
							mediaConfig = configHolder.config;
						}
						MediaConfigSection section = mediaConfig.section;
						planConfig = (section == null ? MediaConfigSection.DEFAULT : section).planConfig;
						if (planConfig == null) {
							planConfig = PlanConfig.DEFAULT;
						}
					} else {
						planConfig = PlanConfig.DEFAULT;
					}
				} else {
					planConfig = PlanConfig.DEFAULT;
				}
				Iterator it = planConfig.plans.iterator();
				while (true) {
					if (!it.hasNext()) {
						break;
					}
					Iterator it2 = ((PlanEntry) it.next()).ids.iterator();
					while (true) {
						if (it2.hasNext()) {
							if (((String) it2.next()).equals(str)) {
								// fetcherProvider must be a CarrierPlanIdFetcherProvider whose
								// executor delegate is set, or this throws ClassCastException or
								// IllegalStateException. The fetcher is built once and cached in
								// cpidFetcher.
								if (this.cpidFetcher == null) {
									CarrierPlanIdFetcherProvider carrierPlanIdFetcherProvider = (CarrierPlanIdFetcherProvider) this.fetcherProvider;
									InjectProvider providerSource = ((DelegatingProvider) carrierPlanIdFetcherProvider.executorProvider).delegate;
									if (providerSource != null) {
										this.cpidFetcher = new CarrierPlanIdFetcher((Executor) providerSource.get(), (PlanRequestService) carrierPlanIdFetcherProvider.clientProvider.get());
									} else {
										throw new IllegalStateException();
									}
								}
								// Each fetch gets a fresh logger keyed by the matched operator,
								// and the callback fills and finishes it.
								DataPlanLogger dataPlanLogger = new DataPlanLogger(this.cpidStore, str);
								ListenableFuture fetchCarrierPlanId = this.cpidFetcher.fetchCarrierPlanId();
								// The callback runs on this.executor and writes currentCpid, so
								// the identifier appears only after the fetch completes, not when
								// this method returns.
								Futures.addCallback(fetchCarrierPlanId, new DataPlanCpidFailureCallback(this, dataPlanLogger), this.executor);
								return;
							}
						} else {
							// Ends the ids of this entry; the outer loop then moves on to the next
							// plan entry.
							break;
						}
					}
				}
			}
			// Reached when the operator is null or no plan id matched.
			this.currentCpid.set(null);
		}
	}

	/**
	 * Uses the same dispatch rule as refresh, but the posted or inline work is the full CPID
	 * fetch.
	 */
	public final void refreshDataPlan() {
		Logger logger = Loggers.logger;
		if (isDataPlanEnabled()) {
			Executor executor = this.executor;
			if (executor != null) {
				executor.execute(TaskWrapper.wrap(this::fetchCpid));
				return;
			}
		}
		fetchCpid();
	}

	/**
	 * A disconnect forgets both values, so getIdentity and getDelegateId return null until the
	 * next event.
	 */
	@Subscribe
	public void handleConnectivityChangedEvent(NetworkState networkState) {
		Logger logger = Loggers.logger;
		if (!networkState.connected) {
			this.currentCpid.set(null);
			this.simOperator.set(null);
		} else if (!this.connectivityStatus.isRoaming()) {
			// Outside roaming, the CPID is dropped before the SIM operator is re-read, so no
			// identifier from an earlier fetch is kept.
			this.currentCpid.set(null);
			refresh();
		} else {
			// Of the three branches, only this one starts a CPID fetch.
			refreshDataPlan();
		}
	}
}
