/*
 * Starts Cronet-backed fetch tasks for the media layer's NetFetch interface and leaves the
 * default-network and proxy callbacks as no-ops. startFetchTask asks the factory for a task,
 * claims it through its fetchStarted flag, and builds a UrlRequest from the HttpRequest's URI,
 * headers, method and body. Experiment flags read from the task's config sources decide whether a
 * request annotation, a finished-request listener, a traffic-stats tag and request info are
 * attached. The task also gets a media3 DataSpec copy of the request and, when it has a session
 * cache, a RequestMetrics object. Then the request is started, and any failure is reported before
 * being rethrown.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.youtube.media.interfaces.HttpHeader;
import com.google.android.libraries.youtube.media.interfaces.HttpMethod;
import com.google.android.libraries.youtube.media.interfaces.HttpRequest;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import com.google.android.libraries.youtube.media.interfaces.NetFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.NetFetchTask;

import j$.util.Optional;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

import org.chromium.net.UrlRequest;

/**
 * An implementation of {@link NetFetch} using Cronet.
 */
public final class HttpNetFetch extends NetFetch {

  /**
   * tag, config and eventRecorder are passed unchanged to the factory for every task this fetcher
   * creates.
   */
  private final String tag;
  private final RequestConfig config;
  private final ErrorSink errorReporter;
  private final EventRecorder eventRecorder;
  private final FetchTaskFactory fetchTaskFactory;

  public HttpNetFetch(
      String tag,
      RequestConfig config,
      ErrorSink errorReporter,
      EventRecorder eventRecorder,
      FetchTaskFactory fetchTaskFactory) {
    this.tag = tag;
    this.config = config;
    this.errorReporter = errorReporter;
    this.eventRecorder = eventRecorder;
    this.fetchTaskFactory = fetchTaskFactory;
  }

  @Override
  public NetFetchTask startFetchTask(
      HttpRequest httpRequest, NetFetchCallbacks fetchCallbacks) {
    try {
      if (BuildFlags.enabled && fetchCallbacks == null) {
        throw new NullPointerException(null);
      }

      FetchTask fetchTask =
          fetchTaskFactory.createRequest(tag, config, eventRecorder, fetchCallbacks);

      // Because of short-circuiting, a cancelled or finished task is returned before fetchStarted
      // is touched, and only the first caller to flip fetchStarted goes on to build and start the
      // request.
      if (fetchTask.cancelled.get() || fetchTask.done.get() || fetchTask.fetchStarted.getAndSet(true)) {
        return fetchTask;
      }

      // Stores the request's follow-redirects setting in the task's started field.
      fetchTask.started = httpRequest.getFollowRedirects();

      FlagValues flagValues = fetchTask.httpRequestFactory;
      boolean trafficStatsEnabled = FlagConfig.DEFAULT.enabled;
      RequestAnnotation stateListener = null;
      Executor directExecutor = fetchTask.executor;
      ClientFlagsProvider snapshotProvider = flagValues.snapshotProvider;
      // The annotation is created only while the snapshot flag is on; later it is attached to the
      // builder and tracked with the statistics reporter.
      if (snapshotProvider != null
          && isFlagEnabled(snapshotProvider.current().flagCollection, 45866567L)) {
        stateListener = fetchTask.statsReporter.getAnnotation(fetchTask.cronetEngine);
      }

      fetchTask.stateListener = stateListener;

      UrlRequest.Builder builder =
          fetchTask.cronetEngine.newUrlRequestBuilder(
              httpRequest.getUri(),
              fetchTask.bandwidthListener,
              directExecutor);
      for (HttpHeader header : httpRequest.getHeaders()) {
        builder.addHeader(header.getKey(), header.getValue());
      }
      builder.setHttpMethod(methodToString(httpRequest.getMethod()));
      boolean flagEnabled = FlagConfig.DEFAULT.enabled;
      // A null or zero-length body attaches no upload provider, so such a request is sent without
      // a body.
      if (httpRequest.getBody() != null && httpRequest.getBody().length > 0) {
        builder.setUploadDataProvider(
            new RequestBodyProvider(httpRequest.getBody()), directExecutor);
      }

      NetExperimentsFlags experimentsFlags = fetchTask.experiments;
      ConfigSource primarySource = experimentsFlags.primaryFlags.streamSource;
      boolean flagEnabled2 = FlagConfig.DEFAULT.enabled;
      if (primarySource != null) {
        ExperimentsConfig experimentsConfig;
        // When nothing is cached, this blocks for the first emitted config and subscribes through
        // updates.i directly, without the exception wrapping that awaitConfig applies.
        if (primarySource.cached == null) {
          BlockingObserver subscriber = new FirstValueObserver();
          primarySource.updates.i(subscriber);
          Object value = subscriber.blockingGet();
          experimentsConfig =
              (ExperimentsConfig) (value != null ? value : ExperimentsConfig.DEFAULT_INSTANCE);
        } else {
          experimentsConfig = primarySource.cached;
        }
        // The finished-request listener is added only when the experiment flag is on and the task
        // has reporting enabled.
        if (isFlagEnabled(experimentsConfig.flagCollection, 45623383L) && fetchTask.reportsEnabled) {
          builder.setRequestFinishedListener(
              new RequestFinishedListener(directExecutor, fetchTask.eventReporter));
        }
      }

      boolean flagEnabled3 = FlagConfig.DEFAULT.enabled;
      ConfigSource streamSource = flagValues.streamSource;
      // The same flag is checked again for request info below; each check goes through
      // awaitConfig, which returns the cached config when one exists.
      if (streamSource != null
          && isFlagEnabled(awaitConfig(streamSource).flagCollection, 45627566L)) {
        builder.setTrafficStatsTag(NetworkRequestType.PLATYPUS_ASYNC_NET_FETCH_TASK.typeId);
      }

      if (stateListener != null) {
        builder.addRequestAnnotation(stateListener);
      }
      // Every builder setting must come before build(); the request is not sent until start() is
      // called further down.
      fetchTask.urlRequest = builder.build();
      Map<String, String> httpRequestHeaders =
          Collections.emptyMap();
      // The DataSpec mirrors only the URI and method: headers are left empty, the position is 0,
      // and the length is -1 (unbounded).
      Uri uri = Uri.parse(httpRequest.getUri());
      HttpMethod method = httpRequest.getMethod();
      int httpMethod;
      // Only GET, HEAD and POST map to media3's DataSpec constants (GET 1, POST 2, HEAD 3). Other
      // methods throw here, after the UrlRequest is built but before it is started.
      switch (method.ordinal()) {
        case 0: // DELETE
        case 3: // OPTIONS
        case 4: // PATCH
        case 6: // PUT
        case 7: // TRACE
          throw new IllegalArgumentException(
              "Unsupported http method: " + String.valueOf(method));
        case 1: // GET
          httpMethod = 1;
          break;
        case 2: // HEAD
          httpMethod = 3;
          break;
        case 5: // POST
          httpMethod = 2;
          break;
        default:
          throw new RuntimeException(null, null);
      }
      boolean flagEnabled4 = FlagConfig.DEFAULT.enabled;

      RequestInfo requestInfo = null;
      if (streamSource != null
          && isFlagEnabled(awaitConfig(streamSource).flagCollection, 45627566L)) {
        RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
        requestInfoBuilder.prefetch = false;
        requestInfoBuilder.requestKind = 1;
        requestInfoBuilder.eventRecorder = EventRecorder.DEFAULT;
        requestInfoBuilder.trafficType =
            Optional.of(NetworkRequestType.PLATYPUS_ASYNC_NET_FETCH_TASK);
        requestInfo = requestInfoBuilder.build();
      }

      fetchTask.requestUri =
          new DataSpec.Builder()
                  .setUri(uri).setUriPositionOffset(0L).setHttpMethod(httpMethod).setHttpBody(null)
                  .setHttpRequestHeaders(httpRequestHeaders).setPosition(0L).setLength(-1L)
                  .setKey(null).setFlags(0).setCustomData(requestInfo).build();

      // Metrics are created at most once per task and only when a session cache exists; a tracker
      // that is already set is kept.
      if (fetchTask.sessionCache != null) {
        if (fetchTask.cancelTracker == null) {
          fetchTask.cancelTracker =
              new RequestMetrics(
                  fetchTask.requestUri,
                  fetchTask.clock.nowMillis(),
                  fetchTask.sessionCache,
                  fetchTask.sampler,
                  fetchTask.networkLogger);
        }
      }

      // The timeout listener and the annotation tracking are registered before start(), so they
      // are in place when the request begins.
      TimeoutListener timeoutListener = new TimeoutListener(fetchTask);
      fetchTask.rateTracker.addListener(timeoutListener);
      if (fetchTask.stateListener != null) {
        fetchTask.statsReporter.track(fetchTask.stateListener, httpRequest.getUri(), false);
      }
      fetchTask.urlRequest.start();
      fetchTask.sampler.flush();

      boolean flagEnabled5 = FlagConfig.DEFAULT.enabled;
      // This host handling runs only after the request has started. Example: with the secondary
      // flag on, a redirector host returns early and is not stored. With that flag off, the same
      // host ends with the suffix and is stored in the timer holder.
      if (primarySource != null
          && isFlagEnabled(awaitConfig(primarySource).flagCollection, 45646927L)) {
        String host = fetchTask.requestUri.uri.getHost();
        if (host != null) {
          if (host.startsWith("redirector.") && host.endsWith(".googlevideo.com")) {
            boolean flagEnabled6 = FlagConfig.DEFAULT.enabled;
            ConfigSource secondarySource = experimentsFlags.secondaryFlags.streamSource;
            if (secondarySource != null
                && isFlagEnabled(awaitConfig(secondarySource).flagCollection, 45887372L)) {
              return fetchTask;
            }
          }

          StringHolder timerHolder = fetchTask.timer;
          if (!TextUtils.isEmpty(host) && host.endsWith(".googlevideo.com")) {
            timerHolder.value = host;
          }
        }
      }
      return fetchTask;
    } catch (Throwable t) {
      PlayerErrors.reportClientError(errorReporter, t, "network fetcher startFetchTask");
      throw t;
    }
  }

  /** Returns the cached config, or blocks for the first emitted one (the default if none). */
  private static ExperimentsConfig awaitConfig(ConfigSource source) {
    // NullPointerException passes through unchanged. Any other throwable goes to Exceptions.throwIfFatal and ErrorReporter6.onError
    // and is then thrown as the cause of a NullPointerException, so callers see only that type.
    if (source.cached != null) {
      return source.cached;
    }
    BlockingObserver subscriber = new FirstValueObserver();
    try {
      bvlt hook = ErrorReporter6.t;
      source.updates.e(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    Object value = subscriber.blockingGet();
    return (ExperimentsConfig) (value != null ? value : ExperimentsConfig.DEFAULT_INSTANCE);
  }

  /** Whether the flag holds a boolean value that is true. */
  private static boolean isFlagEnabled(FlagCollection flagCollection, long flagId) {
    if (flagCollection == null) {
      flagCollection = FlagCollection.DEFAULT_INSTANCE;
    }
    // A missing id, or a value case other than 1, counts as disabled.
    ExperimentFlag entry = (ExperimentFlag) flagCollection.flags.get(flagId);
    return entry != null && entry.valueCase == 1 && (Boolean) entry.value;
  }

  /**
   * Maps the enum ordinal to Cronet's method name. It must follow the same ordinal order as the
   * switch in startFetchTask, or the method sent and the method recorded in the DataSpec would
   * disagree.
   */
  private static String methodToString(HttpMethod method) {
    switch (method.ordinal()) {
      case 0:
        return "DELETE";
      case 1:
        return "GET";
      case 7:
        return "TRACE";
      case 3:
        return "OPTIONS";
      case 5:
        return "POST";
      case 4:
        return "PATCH";
      case 2:
        return "HEAD";
      case 6:
        return "PUT";
      default:
        throw new RuntimeException(null, null);
    }
  }

  /**
   * Changes in network and proxy state are ignored; this fetcher does not react to them.
   */
  @Override
  public void onDefaultNetworkChange(int network) {}

  @Override
  public void onDefaultNetworkAvailable() {}

  @Override
  public void onDefaultNetworkUnavailable() {}

  @Override
  public void onProxySettingsChange(String proxyHost, int proxyPort) {}
}
