/*
 * Holds the SIM operator code and carrier plan identifier for the current connection, as
 * DataPlanInfoProvider does. It gets its network monitor, fetcher and DataPlanHelper through
 * dagger Lazy handles, and its TelephonyManager through a memoized supplier. Instead of checking
 * state in the constructor, it waits for the config loading future and then runs PlanCheckTask on
 * the executor. Connectivity events and that task call refresh, which matches the SIM operator
 * against the plan config and starts a fetch whose DataPlanCpidFailureCallback2 writes cpid.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.android.libraries.youtube.dataplan.DefaultMobileDataPlanInfoProvider2$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;

public final class DataPlanInfoProvider2 implements ClientIdentitySource {
	/**
	 * Public so PlanCheckTask can reach the network monitor. It is resolved on the first get.
	 */
	public final Lazy connectivityStatus;
	private final Executor executor;
	private final Lazy planProvider;
	public final LoadingConfigSource cpidState;
	private final Lazy carrierProvider;
	/**
	 * Written by DataPlanCpidFailureCallback2 and cleared here on disconnects and failed lookups.
	 * getIdentity and PlanCheckTask read it.
	 */
	public final AtomicReference cpid = new AtomicReference();
	public final AtomicReference simOperator = new AtomicReference();
	/**
	 * Memoized, so its lambda runs once, on the first readSimOperator call, and the result is
	 * reused afterwards.
	 */
	private final Supplier telephonyManagerSupplier;

	public DataPlanInfoProvider2(Lazy providerRef, Executor executor, Lazy providerRef2, LoadingConfigSource configHolder, Context context, Lazy providerRef3) {
		this.connectivityStatus = providerRef;
		this.executor = executor;
		this.planProvider = providerRef2;
		this.cpidState = configHolder;
		this.carrierProvider = providerRef3;
		Supplier lazy = Suppliers.memoize(new DefaultMobileDataPlanInfoProvider2$$ExternalSyntheticLambda0(context));
		this.telephonyManagerSupplier = lazy;
		ListenableFuture[] futures = new ListenableFuture[1];
		// configHolder must be non-null and its loadingFuture must be a SafeCallbackFuture, or
		// construction throws. isDataPlanEnabled and refresh, by contrast, tolerate a null
		// cpidState.
		ListenableFuture loadingFuture = configHolder.loadingFuture;
		SafeCallbackFuture callbackFuture = (SafeCallbackFuture) loadingFuture;
		Object value = callbackFuture.delegate.value;
		// Wrap the future unless it has already completed.
		if (!(value != null & !(value instanceof SetFutureMarker))) {
			NonCancellingFuture nonCancellingFuture = new NonCancellingFuture(loadingFuture);
			DirectRunner directRunner = DirectRunner.INSTANCE;
			callbackFuture.delegate.addListener(nonCancellingFuture, directRunner);
			loadingFuture = nonCancellingFuture;
		}
		futures[0] = loadingFuture;
		Object[] copies = (Object[]) futures.clone();
		int length = copies.length;
		// Each slot is checked for null. With one slot, a null future would fail with the message
		// built from index 0.
		for (int i = 0; i < length; i++) {
			if (copies[i] == null) {
				String message = Outlines.indexMessage(i, "at index ");
				throw new NullPointerException(message);
			}
		}
		ImmutableList futureSeq = length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(copies, length);
		// With allMustSucceed false, PlanCheckTask is set up to run on executor once the loading
		// future finishes. The combined future itself is not kept.
		FutureList futureList = new FutureList(false, futureSeq);
		Callable callable = Executors.callable(TaskWrapper.wrap(new PlanCheckTask(this)));
		new CombiningFuture(futureList.futures, futureList.allMustSucceed, executor, callable);
	}

	/**
	 * Reads the config flags (DataPlanFlags.DEFAULT when absent) and returns false when there is
	 * no config holder or no config. In this class, the result only decides whether
	 * handleConnectivityChangedEvent posts work to the executor.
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
				MediaConfig mediaConfig2;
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
					mediaConfig2 = (MediaConfig) (result != null ? result : defaultConfig);
				} else {
					mediaConfig2 = configHolder.config;
				}
				if ((mediaConfig2.flags == null ? DataPlanFlags.DEFAULT : mediaConfig2.flags).enabled) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final DataPlanIdentifier getIdentity() {
		return (DataPlanIdentifier) this.cpid.get();
	}

	@Override
	public final String getDelegateId() {
		return (String) this.simOperator.get();
	}

	public final void readSimOperator() {
		// Each call re-reads the SIM state, so the stored operator follows SIM removal or
		// insertion. Any state other than ready stores null.
		TelephonyManager telephonyManager = (TelephonyManager) this.telephonyManagerSupplier.get();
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
	 * Needs both carrierProvider and planProvider, or it returns without touching cpid. It
	 * re-reads the SIM operator, then scans the ids of every plan entry for an exact match. The
	 * first match starts one fetch and returns, while a null operator or no match clears cpid. For
	 * example, operator "00102" against plans [["00101","00102"]] matches the second id of the
	 * first entry.
	 */
	public final void refresh() {
		Logger logger = Loggers.logger;
		PlanConfig planConfig;
		if (this.carrierProvider != null && this.planProvider != null) {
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
								// The helper and fetcher come from Lazy handles, so they are
								// resolved at the first matched fetch and the same instances are
								// reused on later ones.
								DataPlanHelper dataPlanHelper = (DataPlanHelper) this.carrierProvider.get();
								DataPlanLogger dataPlanLogger = new DataPlanLogger(dataPlanHelper, str);
								CarrierPlanIdFetcher carrierPlanIdFetcher = (CarrierPlanIdFetcher) this.planProvider.get();
								ListenableFuture fetchCarrierPlanId = carrierPlanIdFetcher.fetchCarrierPlanId();
								// The callback is wrapped in TracedFutureCallback with the span
								// chosen below and runs on executor.
								DataPlanCpidFailureCallback2 dataPlanCpidFailureCallback = new DataPlanCpidFailureCallback2(this, dataPlanLogger);
								Executor executor = this.executor;
								long taskFlags = TaskWrapper.baseTime;
								TraceState traceState = (TraceState) TraceRegistry.current.get();
								TraceSpan active = traceState.active;
								// Start a new root trace when no real trace is active.
								TraceSpan span = active == null || active == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : active;
								Futures.addCallback(fetchCarrierPlanId, new TracedFutureCallback(span, dataPlanCpidFailureCallback), executor);
								return;
							}
						} else {
							break;
						}
					}
				}
			}
			// Reached when the operator is null or matches no plan id.
			this.cpid.set(null);
		}
	}

	/**
	 * A disconnect clears both values. A non-roaming connection drops cpid and re-reads only the
	 * SIM operator, and a roaming connection runs refresh. In the last two cases the work is
	 * posted to executor when the data plan flag is on and an executor exists, and runs inline
	 * otherwise.
	 */
	@Subscribe
	public void handleConnectivityChangedEvent(NetworkState networkState) {
		Logger logger = Loggers.logger;
		if (!networkState.connected) {
			this.cpid.set(null);
			this.simOperator.set(null);
		} else if (!((NetworkMonitor) this.connectivityStatus.get()).isRoaming()) {
			// cpid is cleared before the SIM re-read, so no identifier survives once isRoaming
			// reports false.
			this.cpid.set(null);
			if (isDataPlanEnabled()) {
				Executor executor = this.executor;
				if (executor != null) {
					executor.execute(TaskWrapper.wrap(this::readSimOperator));
					return;
				}
			}
			readSimOperator();
		} else {
			if (isDataPlanEnabled()) {
				Executor executor2 = this.executor;
				if (executor2 != null) {
					// Posting keeps refresh, which can block awaiting the config stream, off the
					// caller's thread.
					executor2.execute(TaskWrapper.wrap(this::refresh));
					return;
				}
			}
			refresh();
		}
	}
}
