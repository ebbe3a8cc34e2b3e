/*
 * Persists HTTP ping requests in a store and sends them in batches through a request queue.
 * dispatch loads everything stored, deletes expired and overflow entries, and removes the batch it
 * picks from the store. It then sends each picked request, or, while a retry delay is still
 * running, persists it back through PersistRequestRunnable. A failed send reaches
 * ErrorResponseListener, which runs RetryUpdateRunnable to raise the retry count and persist the
 * request again. dispatch, enqueue and storeRequest all synchronize on the instance, so these
 * writes to the store happen one call at a time.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.model.PermanentVolleyError;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.android.libraries.youtube.net.service.ServiceListeners;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DelayedPingService implements DelayedRequestQueue {

  public final TimeSource clock;
  private final StreamChannel requestQueue;
  protected final Migration2 database;
  public final Executor executor;
  private final HttpPingConfig config;
  private final DeleteBatchFlags experimentFlags;
  private final IdentityProvider identityProvider;
  private final Set activeTags;
  private final TrafficTagFlags traceFlags;
  private final PingRequestFactory requestFactory;

  public DelayedPingService(
      Migration2 database,
      Executor executor,
      HttpPingConfig config,
      TimeSource clock,
      StreamChannel requestQueue,
      IdentityProvider identityProvider,
      Set activeTags,
      DeleteBatchFlags experimentFlags,
      TrafficTagFlags traceFlags,
      PingRequestFactory requestFactory) {
    this.database = (Migration2) Objects.requireNonNull(database);
    this.executor = (Executor) Objects.requireNonNull(executor);
    this.config = (HttpPingConfig) Objects.requireNonNull(config);
    this.clock = (TimeSource) Objects.requireNonNull(clock);
    this.requestQueue = (StreamChannel) Objects.requireNonNull(requestQueue);
    this.identityProvider = identityProvider;
    this.activeTags = (Set) Objects.requireNonNull(activeTags);
    this.experimentFlags = experimentFlags;
    this.traceFlags = traceFlags;
    this.requestFactory = requestFactory;
  }

  @Override
  public synchronized void dispatch(Optional nextRequest) {
    // Refuses the main looper because the work below reads and writes the store and may block on a
    // flag lookup.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("In application's main thread");
    }

    long now = this.clock.now().toEpochMilli();
    // One permit is held back for nextRequest, which joins after the stored batch. With a batch
    // size of 5 and a present nextRequest, at most 4 stored requests are picked.
    int availableRequestConnectionPermits =
        nextRequest.isPresent()
            ? this.config.getBatchSize() - 1
            : this.config.getBatchSize();

    final List<PingRequestProtoBuilder> requests = new ArrayList<>();
    final List<String> expiredRequestKeys = new ArrayList<>();
    final StoreIterator requestIterator = this.database.loadAll();
    while (requestIterator.hasNext()) {
      PingRequestProto request = (PingRequestProto) requestIterator.next();
      // A request is dropped when it is past its expiration time, or when it has been retried and
      // its retry window, counted from the first attempt, has closed. For example, a first attempt
      // at 1000 with a 60000 window expires at now 61000.
      if (request.expirationTimeMs <= now
          || (request.retryCount > 0
              && request.firstAttemptTimeMs + request.retryWindowMs <= now)) {
        expiredRequestKeys.add(request.key);
      } else {
        requests.add((PingRequestProtoBuilder) request.toBuilder());
      }
    }
    requestIterator.close();

    // When more than maxQueueSize requests survive, the excess at the front of the loaded order is
    // deleted. For example, 12 requests with a maximum of 10 delete indexes 0 and 1.
    if (requests.size() > this.config.getMaxQueueSize()) {
      int numberOfRequestsToRemove = requests.size() - this.config.getMaxQueueSize();
      for (int i = 0; i < numberOfRequestsToRemove; i++) {
        expiredRequestKeys.add(((PingRequestProto) ((PingRequestProtoBuilder) requests.get(i)).instance).key);
      }
    }
    // minIndex skips exactly those deleted entries, so with 12 requests and a maximum of 10,
    // picking starts at index 2.
    final int minIndex =
        requests.size() <= this.config.getMaxQueueSize()
            ? 0
            : requests.size() - this.config.getMaxQueueSize();
    final List<PingRequestProtoBuilder> activeRequests = new ArrayList<>();
    // Picked requests are also queued for deletion. They leave the store now and come back only if
    // persisted again, either during a pending retry delay or after a failure that qualifies for a
    // retry.
    for (int i = minIndex;
        i < requests.size() && availableRequestConnectionPermits > 0;
        i++, availableRequestConnectionPermits--) {
      int index = i;
      PingRequestProto request = (PingRequestProto) ((PingRequestProtoBuilder) requests.get(index)).instance;
      expiredRequestKeys.add(request.key);
      activeRequests.add((PingRequestProtoBuilder) requests.get(index));
    }

    // The batch delete call is used only when flag 45460738 is present with valueCase 1 and a true
    // value. Otherwise each key is deleted one by one inside a single transaction.
    if (!expiredRequestKeys.isEmpty()) {
      boolean useBatchApi = false;
      FlagValues deleteFlags = this.experimentFlags;
      if (deleteFlags.startOffset + 87 >= 0) {
        boolean flagState = Flags.state.enabled;
      }
      boolean flagState = Flags.state.enabled;
      ConfigSource flagSource = deleteFlags.snapshot;
      if (flagSource != null) {
        FlagValueMap flagValues = flagSource.getConfig().flagOverrides;
        if (flagValues == null) {
          flagValues = FlagValueMap.defaultInstance;
        }
        ExperimentFlag batchDeleteFlag = (ExperimentFlag) flagValues.values.get(45460738L);
        useBatchApi =
            batchDeleteFlag != null
                && batchDeleteFlag.valueCase == 1
                && (Boolean) batchDeleteFlag.value;
      }
      if (useBatchApi) {
        this.database.deleteMultiple(expiredRequestKeys);
      } else {
        this.database.beginTransaction();
        for (String key : expiredRequestKeys) {
          this.database.delete(key);
        }
        this.database.setTransactionSuccessful();
        this.database.endTransaction();
      }
    }

    // nextRequest is added after the deletes, so it is never among the deleted keys, and it takes
    // the permit held back above.
    if (nextRequest.isPresent()) {
      activeRequests.add(((HttpPingRequest) nextRequest.get()).buildRequestProto());
    }

    for (PingRequestProtoBuilder request : activeRequests) {
      PingRequestProto proto = (PingRequestProto) request.instance;
      // A retried request waits for its retry delay; one past its last delay is only kept.
      if (proto.retryCount > 0
          && (proto.retryCount > proto.retryDelaysMs.size()
              || now
                  < ((PingRequestProto) request.instance).lastRetryTimeMs
                      + ((PingRequestProto) request.instance).retryDelaysMs.b(proto.retryCount - 1))) {
        // The request was removed from the store above, so persisting it here keeps it for a later
        // dispatch.
        this.executor.execute(TaskWrapper.wrap(new PersistRequestRunnable(this, request)));
        continue;
      } else {
        // Success needs no action because the request is already out of the store. Only failures
        // are routed to ErrorResponseListener for retry handling.
        final ResponseListener2 emptyListener = new NoOpResponseListener();
        final agdt failureListener = new ErrorResponseListener(this, request);

        ServiceListener listener =
            ServiceListeners.create(
                (ResponseListener2) emptyListener,
                (agdt) failureListener);
        // Stamps the first attempt only once, with presence bit 1024. This gives the retry-window
        // check at the top of dispatch a start time on later passes.
        if (((PingRequestProto) request.instance).firstAttemptTimeMs == 0) {
          request.copyOnWrite();
          PingRequestProto message = (PingRequestProto) request.instance;
          message.presentFields |= 1024;
          message.firstAttemptTimeMs = now;
        }
        // Only protos with presence bit 8 are sent. All others go straight to the failure listener
        // as a PermanentVolleyError.
        if ((((PingRequestProto) request.instance).presentFields & 8) != 0) {
          agcu request1 =
              new DelayedPingHttpRequest(
                  (PingRequestProto) request.build(),
                  listener,
                  this.clock,
                  this.config,
                  this.identityProvider,
                  this.activeTags,
                  this.requestFactory);
          boolean tagTraffic = false;
          FlagValues tagFlags = this.traceFlags;
          if (tagFlags.startOffset + 14 >= 0) {
            boolean flagState = Flags.state.enabled;
          }
          boolean flagState = Flags.state.enabled;
          // When the flag config is not loaded yet, this blocks on the first value from
          // configFuture and falls back to FlagConfig.defaultInstance if that value is null. The
          // traffic tag is set only when flag 45627566 holds a true boolean.
          LoadingConfigSource flagStore = tagFlags.configSource;
          if (flagStore != null) {
            FlagConfig flagConfig;
            if (flagStore.config == null) {
              bvkf configs = flagStore.configFuture;
              Object fallback = FlagConfig.defaultInstance;
              BlockingObserver subscriber = new FirstValueObserver();
              try {
                bvlt hook = ErrorReporter6.t;
                configs.e(subscriber);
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
              Object first = subscriber.blockingGet();
              if (first != null) {
                fallback = first;
              }
              flagConfig = (FlagConfig) fallback;
            } else {
              flagConfig = flagStore.config;
            }
            FlagValueMap flagValues = flagConfig.flagValues;
            if (flagValues == null) {
              flagValues = FlagValueMap.defaultInstance;
            }
            ExperimentFlag trafficTagFlag = (ExperimentFlag) flagValues.values.get(45627566L);
            tagTraffic =
                trafficTagFlag != null
                    && trafficTagFlag.valueCase == 1
                    && (Boolean) trafficTagFlag.value;
          }
          if (tagTraffic) {
            request1.setTrafficTag(NetworkRequestType.DELAYED_PING_VOLLEY_REQUEST);
          }
          this.requestQueue.add(request1);
        } else {
          listener.onErrorResponse(
              new PermanentVolleyError("malformed request proto"));
        }
      }
    }
  }

  @Override
  public void dispatchAll() {
    dispatch(Optional.empty());
  }

  /**
   * Writes inside a transaction whose end runs in finally, so the transaction is closed even when
   * store throws. PersistRequestRunnable calls this on the executor.
   */
  public synchronized void storeRequest(PingRequestProto proto) {
    this.database.beginTransaction();
    try {
      this.database.store(proto.key, proto);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public synchronized void enqueue(DelayedRequest request) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("In application's main thread");
    }

    PingRequestProto proto = (PingRequestProto) ((HttpPingRequest) request).buildRequestProto().build();
    this.database.store(proto.key, proto);
  }

  @Override
  public boolean isEmpty() {
    StoreIterator iterator = this.database.loadAll();
    boolean empty = !iterator.hasNext();
    iterator.close();
    return empty;
  }
}
