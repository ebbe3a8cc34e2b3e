/*
 * Keeps HTTP pings as OfflineHttpRequest records in a request store and sends them in batches
 * through the request queue, with per-request retry state.
 * dispatchCurrentAndPreviouslyStoredRequests takes one clock reading, then removes a batch from
 * the store, dropping expired and overflow entries. Each batch entry is either re-saved because
 * its retry delay has not passed, or sent. If a send fails, a task on the executor increments
 * retryCount, stamps lastAttemptMillis and saves the request again, unless shouldDiscard says
 * otherwise. Dispatch and storeRequest throw on the main thread and synchronize on this instance,
 * and re-saves run on the executor.
 */
package com.google.android.libraries.youtube.net.ping;

import android.os.Looper;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.model.PermanentVolleyError;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.android.libraries.youtube.net.service.ServiceListeners;
import com.google.android.libraries.youtube.net.util.NetworkErrorUtil;

import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import unnamed.ClientInfraClientConfig;
import unnamed.ClientInfraShared;
import unnamed.LoadingConfigSource;
import unnamed.ConfigStream;
import unnamed.ErrorReporter6;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.Exceptions;
import unnamed.MobileFrameworksClientConfig;
import unnamed.NetworkError;
import unnamed.OfflineHttpRequest;
import unnamed.OfflineHttpRequestBuilder;
import unnamed.ClientConfig;
import unnamed.RequestIterator;
import unnamed.RequestQueue;
import unnamed.RequestStore;
import unnamed.ResponseHolder;
import unnamed.ResponseHolderImpl;
import unnamed.SubscribeHook;
import unnamed.TaskWrapper;
import unnamed.TimeSource;
import unnamed.TrafficTag;

public class DefaultDelayedPingHttpService implements ReliableHttpPingService {
    private final TimeSource clock;
    private final Set uncacheableHeaderDecorators;
    private final IdentityProvider identityProvider;
    private final HttpPingConfig httpPingConfig;
    private final RequestQueue requestQueue;
    protected final RequestStore requestStore;
    private final Executor executor;
    private final ClientInfraClientConfig clientInfraClientConfig;
    private final MobileFrameworksClientConfig mobileFrameworksClientConfig;
    private final ClientInfraShared clientInfraClientShared;

    public DefaultDelayedPingHttpService(RequestStore requestStore, Executor executor, HttpPingConfig httpPingConfig, TimeSource clock, RequestQueue requestQueue, IdentityProvider identityProvider, Set set, ClientInfraClientConfig clientInfraClientConfig, MobileFrameworksClientConfig mobileFrameworksClientConfig, ClientInfraShared clientInfraShared) {
        // Seven constructor arguments are null-checked through getClass. The three client configs
        // are stored without a check.
        requestStore.getClass();
        this.requestStore = requestStore;
        executor.getClass();
        this.executor = executor;
        httpPingConfig.getClass();
        this.httpPingConfig = httpPingConfig;
        clock.getClass();
        this.clock = clock;
        requestQueue.getClass();
        this.requestQueue = requestQueue;
        identityProvider.getClass();
        this.identityProvider = identityProvider;
        set.getClass();
        this.uncacheableHeaderDecorators = set;
        this.clientInfraClientConfig = clientInfraClientConfig;
        this.mobileFrameworksClientConfig = mobileFrameworksClientConfig;
        this.clientInfraClientShared = clientInfraShared;
    }

    /**
     * Reads every stored request and splits them. Entries past their max age or retry window are
     * marked for deletion, and the rest become builders in loadAll order. If more than
     * getMaxQueueSize remain, the surplus at the front is also deleted. The next i entries are
     * taken for dispatch and deleted as well. For example, with 10 live entries, a max queue size
     * of 6 and i = 3, entries 0 to 3 are dropped, 4 to 6 are returned and 7 to 9 stay stored.
     * Returned requests leave the store, so a caller must re-save any it does not finish.
     */
    private List clearAndGetRequestsToDispatch(long j, int i) {
        int batchSize;
        int size;
        ArrayList arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        RequestIterator requestIterator = (RequestIterator) requestStore.loadAll();
        while (requestIterator.hasNext()) {
            OfflineHttpRequest offlineHttpRequest = (OfflineHttpRequest) requestIterator.next();
            if (isExpiredMaxAge(j, offlineHttpRequest)) {
                arrayList2.add(offlineHttpRequest.id);
            } else {
                if (isRetryAndExpiredWindow(j, offlineHttpRequest)) {
                    arrayList2.add(offlineHttpRequest.id);
                } else {
                    arrayList.add((OfflineHttpRequestBuilder) offlineHttpRequest.toBuilder());
                }
            }
        }
        // The iterator is closed before the deletes so the store is no longer being read while it
        // is modified.
        requestIterator.close();
        if (arrayList.size() > httpPingConfig.getMaxQueueSize()) {
            batchSize = arrayList.size() - httpPingConfig.getMaxQueueSize();
            for (int i2 = 0; i2 < batchSize; i2++) {
                arrayList2.add(((OfflineHttpRequest) ((OfflineHttpRequestBuilder) arrayList.get(i2)).instance).id);
            }
        } else {
            batchSize = 0;
        }
        size = 0;
        ArrayList arrayList3 = new ArrayList();
        // batchSize now serves as the start index after the overflow, and size counts how many
        // have been taken, so this stops at the end of the list or after i entries. An i of 0 or
        // less returns an empty list.
        while (batchSize < arrayList.size() && size < i) {
            int i3 = size + 1;
            arrayList2.add(((OfflineHttpRequest) ((OfflineHttpRequestBuilder) arrayList.get(batchSize)).instance).id);
            arrayList3.add((OfflineHttpRequestBuilder) arrayList.get(batchSize));
            batchSize++;
            size = i3;
        }
        if (!arrayList2.isEmpty()) {
            deleteByIds(arrayList2);
        }
        return arrayList3;
    }

    private void deleteByIds(List list) {
        // The delete strategy is chosen per call from the current client infra experiments.
        ExperimentConfig experimentConfig = this.clientInfraClientConfig.provider.current().experiments;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experimentConfig.getClass();
        ExperimentFlag experimentFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(experimentConfig.flags).get(45460738L);
        // When the flag is true, all ids are removed with one deleteMultiple call. Otherwise they
        // are deleted one by one inside a single transaction.
        if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
            this.requestStore.deleteMultiple(list);
        } else {
            this.requestStore.beginTransaction();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                this.requestStore.delete((String) it.next());
            }
            this.requestStore.setTransactionSuccessful();
            this.requestStore.endTransaction();
        }
    }

    private void dispatchDelayedRequest(long j, OfflineHttpRequestBuilder offlineHttpRequestBuilder, ServiceListener serviceListener) {
        // The first dispatch stamps firstAttemptMillis with the batch time, setting presence bit
        // 1024. This anchors the retry window that isRetryAndExpiredWindow later measures from,
        // and later retries keep the first value.
        if (((OfflineHttpRequest) offlineHttpRequestBuilder.instance).firstAttemptMillis == 0) {
            offlineHttpRequestBuilder.copyOnWrite();
            OfflineHttpRequest offlineHttpRequest = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
            offlineHttpRequest.bitField |= 1024;
            offlineHttpRequest.firstAttemptMillis = j;
        }
        // Only a request whose presence bit 8 is set is sent. Otherwise the listener receives a
        // PermanentVolleyError straight away and nothing is queued.
        if ((((OfflineHttpRequest) offlineHttpRequestBuilder.instance).bitField & 8) != 0) {
            DelayedPingVolleyRequest delayedPingVolleyRequest = new DelayedPingVolleyRequest((OfflineHttpRequest) offlineHttpRequestBuilder.build(), serviceListener, this.clock, this.httpPingConfig, this.identityProvider, this.uncacheableHeaderDecorators, this.clientInfraClientShared);
            LoadingConfigSource configStore = this.mobileFrameworksClientConfig.configStore;
            ClientConfig playerConfig;
            if (configStore.config == null) {
                bvkf configStream = configStore.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                ResponseHolder responseHolder = new ResponseHolderImpl();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    configStream.e(responseHolder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable subscribeError) {
                    Exceptions.throwIfFatal(subscribeError);
                    ErrorReporter6.onError(subscribeError);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(subscribeError);
                    throw wrapped;
                }
                Object value = responseHolder.getValue();
                playerConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                playerConfig = configStore.config;
            }
            ExperimentConfig experimentConfig = playerConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(experimentConfig.flags).get(45627566L);
            // The traffic tag is added only when the mobile frameworks experiment flag is true,
            // and the request is queued either way.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                delayedPingVolleyRequest.setTrafficTag(TrafficTag.DELAYED_PING_VOLLEY_REQUEST);
            }
            this.requestQueue.add(delayedPingVolleyRequest);
            return;
        }
        serviceListener.onErrorResponse(new PermanentVolleyError("malformed request proto"));
    }

    private boolean isExpiredMaxAge(long j, OfflineHttpRequest offlineHttpRequest) {
        // The boundary counts as expired: with expiresAtMillis 1000, a time of 1000 drops the
        // request.
        return offlineHttpRequest.expiresAtMillis <= j;
    }

    private boolean isRetry(OfflineHttpRequest offlineHttpRequest) {
        return offlineHttpRequest.retryCount > 0;
    }

    private boolean isRetryAndExpiredWindow(long j, OfflineHttpRequest offlineHttpRequest) {
        // Applies only to requests with retryCount above 0. For example, firstAttemptMillis 1000
        // with retryWindowMillis 500 drops a retry at time 1500 or later, while a first attempt is
        // kept whatever its age.
        return isRetry(offlineHttpRequest) && offlineHttpRequest.firstAttemptMillis + offlineHttpRequest.retryWindowMillis <= j;
    }

    static void _lambda$dispatchCurrentAndPreviouslyStoredRequests$0(Void voidR) {
    }

    /**
     * Writes one record in its own transaction, and the finally block ends the transaction even
     * when store throws. Because the method is synchronized, it waits while a dispatch holds the
     * instance lock.
     */
    private synchronized void saveRequest(OfflineHttpRequest offlineHttpRequest) {
        this.requestStore.beginTransaction();
        try {
            this.requestStore.store(offlineHttpRequest.id, offlineHttpRequest);
            this.requestStore.setTransactionSuccessful();
        } finally {
            this.requestStore.endTransaction();
        }
    }

    private void saveRequestInDataStore(OfflineHttpRequestBuilder offlineHttpRequestBuilder) {
        // build runs when the executor task runs, so the saved snapshot includes any builder
        // changes made before then.
        this.executor.execute(TaskWrapper.wrap(() -> {
            String.format(Locale.US, "Requeue request with %d errors to %s", Integer.valueOf(((OfflineHttpRequest) offlineHttpRequestBuilder.instance).retryCount), ((OfflineHttpRequest) offlineHttpRequestBuilder.instance).url);
            saveRequest((OfflineHttpRequest) offlineHttpRequestBuilder.build());
        }));
    }

    private boolean shouldDiscard(OfflineHttpRequestBuilder offlineHttpRequestBuilder, NetworkError networkError) {
        // Gives up when no retry delay is left (retryCount of at least retryDelays.size()), when
        // the error is permanent, or when the retry window is 0. For example, with 3 delays a
        // request that has already failed 3 times is dropped.
        return ((OfflineHttpRequest) offlineHttpRequestBuilder.instance).retryCount >= ((OfflineHttpRequest) offlineHttpRequestBuilder.instance).retryDelays.size() || NetworkErrorUtil.isPermanentError(networkError) || ((OfflineHttpRequest) offlineHttpRequestBuilder.instance).retryWindowMillis == 0;
    }

    /**
     * A request that has never failed is always due now. After n failures it waits
     * retryDelays[n-1] from lastAttemptMillis: with retryCount 2, delays of 1000 and 5000 and
     * lastAttemptMillis 10000, it is due from 15000. A retryCount beyond the delay list is never
     * due, so it is just saved again.
     */
    private boolean shouldRetryNow(long j, OfflineHttpRequestBuilder offlineHttpRequestBuilder) {
        OfflineHttpRequest offlineHttpRequest = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
        if (offlineHttpRequest.retryCount <= 0) {
            return true;
        }
        if (offlineHttpRequest.retryCount <= offlineHttpRequest.retryDelays.size() && j >= ((OfflineHttpRequest) offlineHttpRequestBuilder.instance).lastAttemptMillis + ((OfflineHttpRequest) offlineHttpRequestBuilder.instance).retryDelays.getLong(offlineHttpRequest.retryCount - 1)) {
            return true;
        }
        return false;
    }

    @Override
    public void dispatchCurrentAndPreviouslyStoredRequests(Optional optional) {
        synchronized (this) {
            // Store access happens in this call, so it is rejected on the main looper with an
            // IllegalStateException.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                long epochMilli = this.clock.instant().toEpochMilli();
                // When a current request is present, the stored batch shrinks by one so that both
                // together stay within getBatchSize; a batch size of 5 sends 4 stored requests
                // plus the current one.
                for (OfflineHttpRequestBuilder offlineHttpRequestBuilder : (List<OfflineHttpRequestBuilder>) clearAndGetRequestsToDispatch(epochMilli, optional.isPresent() ? this.httpPingConfig.getBatchSize() - 1 : this.httpPingConfig.getBatchSize())) {
                    // A batch entry that is not yet due was already deleted by
                    // clearAndGetRequestsToDispatch, so re-saving it is what keeps it.
                    if (!shouldRetryNow(epochMilli, offlineHttpRequestBuilder)) {
                        saveRequestInDataStore(offlineHttpRequestBuilder);
                    } else {
                        // Failures are handled on the executor. A request that shouldDiscard
                        // rejects is simply not saved again, which removes it for good, because it
                        // is no longer in the store.
                        dispatchDelayedRequest(epochMilli, offlineHttpRequestBuilder, ServiceListeners.create(new DefaultDelayedPingHttpService$$ExternalSyntheticLambda1(), networkError -> {
                            Runnable runnable = TaskWrapper.wrap(() -> {
                                if (!shouldDiscard(offlineHttpRequestBuilder, networkError)) {
                                    int retryCount = ((OfflineHttpRequest) offlineHttpRequestBuilder.instance).retryCount + 1;
                                    offlineHttpRequestBuilder.copyOnWrite();
                                    OfflineHttpRequest offlineHttpRequest = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
                                    offlineHttpRequest.bitField |= 256;
                                    offlineHttpRequest.retryCount = retryCount;
                                    long lastAttemptMillis = this.clock.instant().toEpochMilli();
                                    offlineHttpRequestBuilder.copyOnWrite();
                                    OfflineHttpRequest offlineHttpRequest2 = (OfflineHttpRequest) offlineHttpRequestBuilder.instance;
                                    offlineHttpRequest2.bitField |= 512;
                                    offlineHttpRequest2.lastAttemptMillis = lastAttemptMillis;
                                    saveRequestInDataStore(offlineHttpRequestBuilder);
                                }
                            });
                            this.executor.execute(runnable);
                        }));
                    }
                }
                // The current request is handled after the stored batch, with the same rules. It
                // has not been stored before, so if it is not due it is saved for a later
                // dispatch.
                if (optional.isPresent()) {
                    ReliableRequest reliableRequest = (ReliableRequest) optional.get();
                    OfflineHttpRequestBuilder createOfflineHttpRequestBuilder = ((HttpPingRequest) reliableRequest).createOfflineHttpRequestBuilder();
                    if (!shouldRetryNow(epochMilli, createOfflineHttpRequestBuilder)) {
                        saveRequestInDataStore(createOfflineHttpRequestBuilder);
                    } else {
                        dispatchDelayedRequest(epochMilli, createOfflineHttpRequestBuilder, ServiceListeners.create(new DefaultDelayedPingHttpService$$ExternalSyntheticLambda1(), networkError -> {
                            Runnable runnable = TaskWrapper.wrap(() -> {
                                if (!shouldDiscard(createOfflineHttpRequestBuilder, networkError)) {
                                    int retryCount = ((OfflineHttpRequest) createOfflineHttpRequestBuilder.instance).retryCount + 1;
                                    createOfflineHttpRequestBuilder.copyOnWrite();
                                    OfflineHttpRequest offlineHttpRequest = (OfflineHttpRequest) createOfflineHttpRequestBuilder.instance;
                                    offlineHttpRequest.bitField |= 256;
                                    offlineHttpRequest.retryCount = retryCount;
                                    long lastAttemptMillis = this.clock.instant().toEpochMilli();
                                    createOfflineHttpRequestBuilder.copyOnWrite();
                                    OfflineHttpRequest offlineHttpRequest2 = (OfflineHttpRequest) createOfflineHttpRequestBuilder.instance;
                                    offlineHttpRequest2.bitField |= 512;
                                    offlineHttpRequest2.lastAttemptMillis = lastAttemptMillis;
                                    saveRequestInDataStore(createOfflineHttpRequestBuilder);
                                }
                            });
                            this.executor.execute(runnable);
                        }));
                    }
                }
            } else {
                throw new IllegalStateException("In application's main thread");
            }
        }
    }

    @Override
    public void dispatchPreviouslyStoredRequests() {
        // Uses the interface's default implementation unchanged.
        ReliableHttpPingService.super.dispatchPreviouslyStoredRequests();
    }

    @Override
    public boolean isEmpty() {
        // True when loadAll yields no records, and the finally block closes the iterator on every
        // path.
        RequestIterator requestIterator = (RequestIterator) requestStore.loadAll();
        try {
            return !requestIterator.hasNext();
        } finally {
            requestIterator.close();
        }
    }

    @Override
    public synchronized void storeRequest(ReliableRequest reliableRequest) {
        // Persists the request right away without sending it, and throws IllegalStateException on
        // the main looper. It writes without a transaction, and the instance lock keeps it from
        // running during a dispatch.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            OfflineHttpRequest createOfflineHttpRequest = reliableRequest.createOfflineHttpRequest();
            this.requestStore.store(createOfflineHttpRequest.id, createOfflineHttpRequest);
        } else {
            throw new IllegalStateException("In application's main thread");
        }
    }
}
