/*
 * Generates PO tokens through Google Play services and sets up the integrity client on first use.
 * generate runs the one-time setup in release, times generateToken and logs the latency on the
 * executor. generateToken reads fallbackOnError from the current config and first calls
 * fetchToken, which waits on a task from the GoogleApiAvailability instance. If that gives no
 * token, it requests one through fetchFuture. With fallbackOnError set, each failure becomes a
 * token built from the content binding and a numeric code; otherwise the failure is rethrown.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.potokens.PoToken;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.util.concurrent.MoreExecutors;

public final class PoTokenGeneratorImpl implements PoTokenGenerator {

	private final Context context;

	private final ListeningScheduledExecutorService executor;

	private final TimeSource clock;

	/**
	 * Assigned only inside release, so it is null until the first release or generate call.
	 */
	private sfb integrityClient;

	private GoogleApiAvailability integrityManager;

	/**
	 * Set to true by the first release call and never reset, so the setup runs once per instance.
	 */
	private final AtomicBoolean started;

	private final Experiments config;

	public PoTokenGeneratorImpl(
			Context context,
			ListeningScheduledExecutorService executor,
			TimeSource clock,
			Experiments config) {
		this.context = context;
		this.executor = executor;
		this.clock = clock;
		this.started = new AtomicBoolean();
		this.config = config;
	}

	@Override
	public final unnamed.PoToken generate(
			byte[] identifier,
			int contentBinding,
			PoTokenConfig request,
			LatencyActionLogger latencyLogger) {
		// Runs the one-time setup before the fields are read. Later calls wait for that setup to
		// finish, then skip it because started is already true.
		release(latencyLogger);

		GoogleApiAvailability integrityManager = this.integrityManager;
		// With RuntimeChecks.enabled, getClass on each field throws NullPointerException if setup
		// left it null.
		boolean checksEnabled = RuntimeChecks.enabled;
		if (checksEnabled) {
			integrityManager.getClass();
		}
		sfb integrityClient = this.integrityClient;
		if (checksEnabled) {
			integrityClient.getClass();
		}

		TimeSource clock = this.clock;
		long startTime = clock.now().toEpochMilli();
		unnamed.PoToken result =
				generateToken(
						identifier,
						contentBinding,
						request,
						this.integrityClient,
						this.integrityManager,
						latencyLogger);
		long endTime = clock.now().toEpochMilli();

		// Latency logging runs on the executor, so generate does not wait for it.
		executor.execute(TaskWrapper.wrap(new GenerateLogTask(latencyLogger, startTime, endTime)));
		return result;
	}

	@Override
	public final synchronized void release(LatencyActionLogger latencyLogger) {
		// getAndSet returns false only for the first caller, so the client and manager are created
		// once.
		if (!started.getAndSet(true)) {
			TimeSource clock = this.clock;
			long startTime = clock.now().toEpochMilli();

			Context context = this.context;
			this.integrityClient = new sfs(context);
			this.integrityManager = GoogleApiAvailability.a;

			long endTime = clock.now().toEpochMilli();

			executor.execute(TaskWrapper.wrap(new ReleaseLogTask(latencyLogger, startTime, endTime)));
		}
	}

	final unnamed.PoToken generateToken(
			byte[] identifier,
			int contentBinding,
			PoTokenConfig request,
			sfb integrityClient,
			GoogleApiAvailability integrityManager,
			LatencyActionLogger latencyLogger) {
		try {
			// Read the current config, blocking for the first emitted value if none is cached
			ConfigCache configCache = this.config.configCache;
			ClientConfig clientConfig;
			if (configCache.cachedConfig == null) {
				bvkf configUpdates = configCache.configUpdates;
				Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
				BlockingObserver firstSubscriber = new FirstValueObserver();
				try {
					bvlt subscribeHook = ErrorReporter6.t;
					configUpdates.e(firstSubscriber);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					Exceptions.throwIfFatal(e);
					ErrorReporter6.onError(e);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(e);
					throw npe;
				}
				Object first = firstSubscriber.blockingGet();
				clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
			} else {
				clientConfig = configCache.cachedConfig;
			}
			MediaConfig mediaConfig = clientConfig.mediaConfig;
			PoTokenConfig poTokenConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).poTokenConfig;
			// A missing media or PO token config falls back to its default instance before the
			// flag is read.
			boolean fallbackOnError = (poTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : poTokenConfig).fallbackOnError;

			long startTime = clock.now().toEpochMilli();
			unnamed.PoToken result =
					fetchToken(
							contentBinding,
							integrityClient,
							integrityManager,
							fallbackOnError,
							request.fetchTimeoutMillis);
			long endTime = clock.now().toEpochMilli();
			executor.execute(TaskWrapper.wrap(new FetchLogTask(latencyLogger, startTime, endTime)));

			// fetchToken sets a token only in its fallback branches. A null therefore means the
			// wait succeeded, and only then is the token requested through fetchFuture.
			if (result == null) {
				return fetchFuture(integrityClient, identifier, contentBinding,
					request.futureTimeoutMillis, fallbackOnError);
			}
			return result;
		} catch (Throwable t) {
			// Any throwable from the fetch steps, checked or not, leaves generate as it is and is
			// not wrapped.
			throw sneakyThrow(t);
		}
	}

	private static unnamed.PoToken fetchToken(
			int contentBinding,
			sfb integrityClient,
			GoogleApiAvailability integrityManager,
			boolean fallbackOnError,
			int fetchTimeoutMs) throws InterruptedException, ExecutionException, PoTokenException {
		// Stays null when the wait succeeds. Each catch branch sets it only when fallbackOnError
		// is set and rethrows otherwise.
		unnamed.PoToken result = null;
		try {
			qge[] noApis = new qge[0];
			Executor taskExecutor = snu.a;
			// Blocks for up to fetchTimeoutMs. The task's value is discarded; only a failure or
			// timeout changes the outcome.
			soa.b(integrityManager.a(integrityClient, noApis).c(taskExecutor, new qef()), fetchTimeoutMs, TimeUnit.MILLISECONDS);
		} catch (ExecutionException e) {
			if (!fallbackOnError) {
				throw e;
			}
			PoToken pt;
			try {
				int flag = bado.a;
				// The cast only tests the cause type. A qfu cause or a null cause gives code 3;
				// any other cause fails the cast and gives code 5.
				qfu ignored = qfu.class.cast(e.getCause());
				pt = sey.a(contentBinding, 3);
			} catch (ClassCastException ignored2) {
				pt = sey.a(contentBinding, 5);
			}
			result = new unnamed.PoToken(pt);
		} catch (TimeoutException e) {
			if (!fallbackOnError) {
				// A timeout is wrapped in PoTokenException when fallback is off, while the other
				// branches rethrow the exception as it is.
				throw new PoTokenException(e);
			}
			PoToken pt = sey.a(contentBinding, 4);
			result = new unnamed.PoToken(pt);
		} catch (RuntimeException | InterruptedException e) {
			// Something unexpected happened, return a default token
			if (!fallbackOnError) {
				throw e;
			}
			PoToken pt = sey.a(contentBinding, 5);
			result = new unnamed.PoToken(pt);
		}
		return result;
	}

	/**
	 * Sends the remote call and waits up to timeoutMs for the mapped unnamed.PoToken. With
	 * fallbackOnError set, a timeout gives code 6 and other failures give 7 unless refined below.
	 */
	private unnamed.PoToken fetchFuture(
			sfb integrityClient,
			byte[] identifier,
			int contentBinding,
			int timeoutMs,
			boolean fallbackOnError)
			throws InterruptedException, ExecutionException, TimeoutException {

		unnamed.PoToken result = null;
		try {
			// Build the remote call that asks the PO token service for a token
			qjr callBuilder = new qjr();
			callBuilder.d = new Feature[]{sez.a};
			callBuilder.a = new sfp(contentBinding, identifier);
			callBuilder.e = 35802;
			qjs call = callBuilder.a();

			snr completionSource = new snr();
			qii apiManager = ((qfz) integrityClient).G;
			qha apiHandle = ((qfz) integrityClient).H;
			apiManager.i((qfz) integrityClient, 0, call, completionSource);

			snn task = completionSource.a;
			TaskBackedFuture future = new TaskBackedFuture(task);
			Executor directExecutor = MoreExecutors.directExecutor();
			task.l(directExecutor, new TaskFutureListener(future));
			PoTokenBytesFunction bytesFunction = new PoTokenBytesFunction();
			int transformInit = 0;
			ListenableFuture resultFuture = Futures.transform(future, bytesFunction, directExecutor);
			// Futures.transform maps the reply through PoTokenBytesFunction on the completing
			// thread. get waits at most timeoutMs, so a slow reply ends in the TimeoutException
			// branch.
			result = (unnamed.PoToken) resultFuture.get(timeoutMs, TimeUnit.MILLISECONDS);
		} catch (ExecutionException e) {
			if(!fallbackOnError) {
				throw e;
			}
			// Code 7 is the default. The checks below replace it only for a qfs cause whose status
			// message or connection code matches.
			PoToken pt = sey.a(contentBinding, 7);
			qfs apiException;
			try {
				int flag = bado.a;
				apiException = (qfs) qfs.class.cast(e.getCause());
			} catch (ClassCastException ignored) {
				apiException = null;
			}
			if (apiException != null) {
				Status status = apiException.a;
				String message = status.g;
				if (message == null) {
					// With no status message, the text comes from qfv.a for the status code so
					// that the switch can still match it.
					message = qfv.a(status.f);
				}
				switch (message) {
					case "Generating PO Token failed.":
						pt = sey.a(contentBinding, 9);
						break;
					case "Unable to generate a new integrity token.":
						pt = sey.a(contentBinding, 10);
						break;
					case "Invalid mode":
						pt = sey.a(contentBinding, 8);
						break;
					default:
						ConnectionResult connectionResult = status.i;
						// An unmatched message with no ConnectionResult keeps code 7.
						if (connectionResult == null) {
							break;
						}
						int connectionCode = connectionResult.c;
						// For example, connection code 2 gives code 3, while connection code 4
						// keeps 7.
						if (connectionCode == 1 || connectionCode == 2 ||
							connectionCode == 3 || connectionCode == 9 ||
							connectionCode == 16 || connectionCode == 23) {
							pt = sey.a(contentBinding, 3);
						}
						break;
				}
			}
			result = new unnamed.PoToken(pt);
		} catch (TimeoutException e) {
			if (!fallbackOnError) {
				throw e;
			}
			// A timeout with fallback on gives code 6, which differs from fetchToken's timeout
			// code 4.
			PoToken pt = sey.a(contentBinding, 6);
			result = new unnamed.PoToken(pt);
		} catch (RuntimeException | InterruptedException e) {
			// An unexpected error occurred, return a default token if configured to do so
			if (!fallbackOnError) {
				throw e;
			}

			PoToken pt = sey.a(contentBinding, 7);
			result = new unnamed.PoToken(pt);
		}

		return result;
	}

	// Rethrows checked exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
