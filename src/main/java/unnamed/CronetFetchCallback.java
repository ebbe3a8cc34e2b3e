/*
 * Drives one Cronet request for a CronetNetFetchTask, turning each Cronet callback into updates on
 * the task: its timeout watchdog, its header and body callbacks, its progress and tracker records,
 * and its completion with or without a QoeError. Control runs from onResponseStarted, which checks
 * the status, marks the task prepared and issues the first read. Repeated onReadCompleted calls
 * then pass each chunk on and ask for the next, until onSucceeded, onFailed or onCanceled. Every
 * handler except onCanceled first checks the task's done and cancelled flags and does nothing once
 * either is set. Calls into the consumer run under the CommandLock class monitor, with those flags
 * checked again inside it.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.HttpResponse;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import org.chromium.net.QuicException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

final class CronetFetchCallback extends UrlRequest.Callback {
    /**
     * Direct buffer allocated in onResponseStarted and passed to every read; Cronet hands the same
     * buffer back to onReadCompleted, which flips, delivers and clears it before the next read.
     */
    private ByteBuffer buffer;
    final CronetNetFetchTask request;
    /**
     * Counts redirects only while following is enabled and only grows, so the limit covers the
     * whole redirect chain of this request.
     */
    private int redirectCount = 0;

    public CronetFetchCallback(CronetNetFetchTask netFetch) {
        this.request = netFetch;
    }

    @Override
    public final void onCanceled(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        // Cancellation only stops the timeout: the watchdog goes to state 3 and its scheduled
        // timeout is cancelled without interrupting it. The task is not completed here; the
        // redirect, bad-status and timeout paths complete it before calling cancel.
        TimeoutWatchdog watchdog = this.request.rateTracker;
        watchdog.state = 3;
        ScheduledFuture scheduledFuture = watchdog.timeoutFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
    }

    @Override
    public final void onFailed(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, CronetException cronetException) {
        CronetNetFetchTask netFetch = this.request;
        if (!netFetch.done.get() && !netFetch.cancelled.get()) {
            Clock3 clock = netFetch.clock;
            TimeoutWatchdog watchdog = netFetch.rateTracker;
            // The time is read before completion and is what tracker.finish records below.
            long timestamp = clock.now();
            watchdog.state = 3;
            ScheduledFuture scheduledFuture = watchdog.timeoutFuture;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
            }
            ArrayList details = CronetNetFetchTask.buildErrorDetails(netFetch.requestUri);
            // The code is chosen in a fixed order: net.unavailable when the stats report no
            // network. For a NetworkException it is net.dns on a host resolution error, or
            // net.unavailable on a disconnect when disconnectIsUnavailable is set. Otherwise it is
            // net.connect if prepared is still false and net.read if it is true, so a drop in the
            // middle of the body reads as net.read.
            QoeError qoeError;
            determineError: {
                if (!netFetch.stats.isNetworkAvailable()) {
                    qoeError = new QoeError("net.unavailable", details);
                } else {
                    if (cronetException instanceof NetworkException) {
                        NetworkException networkException = (NetworkException) cronetException;
                        // Cronet's codes are appended as decimal strings; QUIC failures also get
                        // qerrcode.
                        details.add(new QoeErrorDetail("info", "cronet"));
                        details.add(new QoeErrorDetail("nerrcode", String.valueOf(networkException.getErrorCode())));
                        details.add(new QoeErrorDetail("cerrcode", String.valueOf(networkException.getCronetInternalErrorCode())));
                        if (networkException instanceof QuicException) {
                            details.add(new QoeErrorDetail("qerrcode",
                                    String.valueOf(((QuicException) networkException).getQuicDetailedErrorCode())));
                            if (networkException instanceof DetailedQuicException) {
                                DetailedQuicException quicException = (DetailedQuicException) networkException;
                                throw null;
                            }
                        } else if (networkException instanceof DetailedNetworkException) {
                            DetailedNetworkException detailedException = (DetailedNetworkException) networkException;
                            throw null;
                        }
                        // 1 = NetworkException.ERROR_HOSTNAME_NOT_RESOLVED
                        if (networkException.getErrorCode() == 1) {
                            qoeError = new QoeError("net.dns", details);
                            // Breaking out of the labelled block skips the connect-or-read choice
                            // below.
                            break determineError;
                        }
                        // 2 = NetworkException.ERROR_INTERNET_DISCONNECTED
                        if (((FetchConfig) netFetch.config).disconnectIsUnavailable && networkException.getErrorCode() == 2) {
                            qoeError = new QoeError("net.unavailable", details);
                            break determineError;
                        }
                    }
                    if (!netFetch.prepared.get()) {
                        qoeError = new QoeError("net.connect", details);
                    } else {
                        qoeError = new QoeError("net.read", details);
                    }
                }
            }
            // Completes the task with the chosen error and false as the second argument, unlike
            // DeferredCompletion's true.
            netFetch.complete(qoeError, false);
            RequestTracker tracker = netFetch.cancelTracker;
            if (tracker != null) {
                String code = qoeError.getCode();
                RequestStats stats = tracker.stats;
                // The tracker gets the error code and failure time only when it holds stats whose
                // request id is not -1.
                if (stats != null && stats.requestId != -1) {
                    stats.errorCode = code;
                    tracker.finish(timestamp);
                }
            }
        }
    }

    @Override
    public final void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) {
        CronetNetFetchTask netFetch = this.request;
        if (!netFetch.done.get() && !netFetch.cancelled.get()) {
            // The arrival time of this chunk, later passed to recordBytesRead.
            netFetch.startTimeMillis = netFetch.clock.now();
            this.request.rateTracker.onDataRead();
            // The buffer is cleared before each read, so after a read its position equals the
            // chunk size; for example, 12000 bytes landing in a 32768-byte buffer give position
            // 12000.
            int position = byteBuffer.position();
            // With deferredDone, progress is reported under the task's lock, the same lock
            // onResponseStarted holds while marking the task prepared.
            if (this.request.deferredDone) {
                synchronized (this.request.lock) {
                    this.request.reportProgress(position);
                }
            } else {
                this.request.reportProgress(position);
            }
            ((Buffer) byteBuffer).flip();
            CronetNetFetchTask netFetch2 = this.request;
            if (netFetch2.fetchStarted.get() && !netFetch2.done.get() && !netFetch2.cancelled.get()) {
                synchronized (CommandLock.class) {
                    // Checked again inside the monitor because the task can be completed or
                    // cancelled between the outer check and taking the lock.
                    if (!netFetch2.done.get() && !netFetch2.cancelled.get()) {
                        netFetch2.callbacks.onBodyData(byteBuffer);
                    }
                }
            }
            ((Buffer) byteBuffer).clear();
            CronetNetFetchTask netFetch3 = this.request;
            netFetch3.clock.now();
            // Asking for the next chunk keeps the read loop going until Cronet reports success or
            // failure.
            urlRequest.read(byteBuffer);
            RequestTracker tracker = netFetch3.cancelTracker;
            if (tracker != null) {
                // Recorded after the next read is requested, using this chunk's arrival time and
                // size.
                tracker.recordBytesRead(netFetch3.startTimeMillis, position);
            }
        }
    }

    @Override
    public final void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String str) {
        CronetNetFetchTask netFetch = this.request;
        if (!netFetch.done.get() && !netFetch.cancelled.get()) {
            Clock3 clock = netFetch.clock;
            TimeoutWatchdog watchdog = netFetch.rateTracker;
            long timestamp = clock.now();
            watchdog.onRedirect();
            if (netFetch.fetchStarted.get() && !netFetch.done.get() && !netFetch.cancelled.get()) {
                synchronized (CommandLock.class) {
                    if (!netFetch.done.get() && !netFetch.cancelled.get()) {
                        // The consumer learns the new location before the decision to follow it.
                        netFetch.callbacks.onRedirect(str);
                    }
                }
            }
            // The count rises only when followRedirects is set: the 21st redirect makes it 21 and
            // fails with net.redirect. With following off, the first redirect fails at once.
            CronetNetFetchTask netFetch2 = this.request;
            // At most 20 redirects are followed.
            if (netFetch2.followRedirects && ++this.redirectCount <= 20) {
                urlRequest.followRedirect();
            } else {
                QoeError qoeError = new QoeError("net.redirect", CronetNetFetchTask.buildErrorDetails(netFetch2.requestUri));
                // The task is completed with net.redirect before the request is cancelled, so
                // onCanceled only has the watchdog left to stop.
                netFetch2.complete(qoeError, false);
                urlRequest.cancel();
                RequestTracker tracker = netFetch2.cancelTracker;
                if (tracker != null) {
                    String code = qoeError.getCode();
                    RequestStats stats = tracker.stats;
                    if (stats != null && stats.requestId != -1) {
                        stats.errorCode = code;
                        tracker.finish(timestamp);
                    }
                }
            }
        }
    }

    @Override
    public final void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        CronetNetFetchTask netFetch = this.request;
        if (!netFetch.done.get() && !netFetch.cancelled.get()) {
            Clock3 clock = netFetch.clock;
            TimeoutWatchdog watchdog = netFetch.rateTracker;
            long timestamp = clock.now();
            watchdog.onResponseStarted();
            int httpStatusCode = urlResponseInfo.getHttpStatusCode();
            Map allHeaders = urlResponseInfo.getAllHeaders();
            if (netFetch.fetchStarted.get() && !netFetch.done.get() && !netFetch.cancelled.get()) {
                synchronized (CommandLock.class) {
                    if (!netFetch.done.get() && !netFetch.cancelled.get()) {
                        // Status and converted headers reach the consumer before the status is
                        // checked, so it also sees responses that end in net.badstatus.
                        netFetch.callbacks.onHttpResponse(new HttpResponse(httpStatusCode, HeaderConverter.convert(allHeaders)));
                    }
                }
            }
            CronetNetFetchTask netFetch2 = this.request;
            // The header is parsed as a decimal long; an absent or unparsable value sends nothing
            // to walltimeListener.
            String walltimeHeader = new HeaderMap(allHeaders).get("x-walltime-ms");
            ExperimentFlag flagValue = null;
            Long walltime;
            if (walltimeHeader != null) {
                try {
                    walltime = Long.parseLong(walltimeHeader);
                } catch (NumberFormatException e) {
                    walltime = null;
                }
            } else {
                walltime = null;
            }
            if (walltime != null) {
                ((ValueConsumer) netFetch2.walltimeListener.get()).accept(walltime);
            }
            // Only 2xx goes on to read the body; any other status, for example 404, ends the fetch
            // with net.badstatus carrying rc 404.
            if (httpStatusCode >= 200 && httpStatusCode <= 299) {
                if (httpStatusCode == 204) {
                    CronetNetFetchTask noContentFetch = this.request;
                    RequestSpec requestSpec = noContentFetch.requestUri;
                    // A 204 for a request of type 2 is reported as net.nocontent through
                    // errorReporter, but the fetch continues on the success path.
                    if (requestSpec != null && requestSpec.requestType == 2) {
                        QoeError qoeError = new QoeError("net.nocontent", CronetNetFetchTask.buildErrorDetails(requestSpec));
                        noContentFetch.errorReporter.report(ErrorEvents.fromQoeError(qoeError, false));
                    }
                }
                CronetNetFetchTask netFetch3 = this.request;
                // With deferredDone, prepared is set under the task's lock and skipped if the task
                // was done, cancelled or aborted meanwhile; the early return then issues no read.
                if (netFetch3.deferredDone) {
                    synchronized (netFetch3.lock) {
                        if (netFetch3.done.get() || netFetch3.cancelled.get() || netFetch3.aborted.get()) {
                            return;
                        }
                        // Once prepared is true, a later failure in onFailed becomes net.read
                        // instead of net.connect.
                        netFetch3.prepared.set(true);
                        netFetch3.startSampling();
                    }
                } else {
                    CronetNetFetchTask preparedFetch = this.request;
                    preparedFetch.prepared.set(true);
                    preparedFetch.startSampling();
                }
                CronetNetFetchTask netFetch4 = this.request;
                FlagReader flags = netFetch4.experiments.flags;
                int midOffset = flags.midOffset;
                if (midOffset >= 0) {
                    boolean stateReady = Flags.state.ready;
                }
                RegistryState state = Flags.state;
                boolean registryReady = state.ready;
                LoadingConfigSource configSource = flags.configSource;
                long flagLong = 0L;
                long bufferSizeFlag;
                // Flag 45621361 overrides the read buffer size.
                if (configSource != null) {
                    ClientConfig clientConfig;
                    // If the config has not loaded yet, this blocks on the first value from
                    // configFuture and falls back to ClientConfig.DEFAULT_INSTANCE when that value
                    // is null.
                    if (configSource.config == null) {
                        ConfigPublisher configFuture = configSource.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingResultSubscriber subscriber = new FirstResultSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribe;
                            configFuture.subscribe(subscriber);
                        } catch (NullPointerException e) {
                            // A NullPointerException passes through unchanged. Any other failure
                            // goes through throwIfFatal and ErrorReporter6.onError, then is
                            // rethrown as a NullPointerException with the failure as its cause.
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = subscriber.awaitResult();
                        clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        clientConfig = configSource.config;
                    }
                    ExperimentConfig flagMap = clientConfig.flagMap;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag value = (ExperimentFlag) flagMap.flags.get(45621361L);
                    if (value == null) {
                        value = null;
                    }
                    // The flag counts only when its valueCase is 2, which holds a Long; any other
                    // case, or a missing flag, reads as 0.
                    if (value != null && value.valueCase == 2) {
                        bufferSizeFlag = (Long) value.value;
                    } else {
                        bufferSizeFlag = 0L;
                    }
                } else {
                    bufferSizeFlag = 0L;
                }
                int bufferSize;
                // A positive flag value is read again below and becomes the buffer size; zero or a
                // negative value keeps the default of 32768 bytes.
                if (bufferSizeFlag > 0L) {
                    if (midOffset >= 0) {
                        boolean stateReady2 = state.ready;
                    }
                    boolean registryReady2 = state.ready;
                    if (configSource != null) {
                        ClientConfig clientConfig;
                        if (configSource.config == null) {
                            ConfigPublisher configFuture = configSource.configFuture;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            BlockingResultSubscriber subscriber = new FirstResultSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribe;
                                configFuture.subscribe(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = subscriber.awaitResult();
                            clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            clientConfig = configSource.config;
                        }
                        ExperimentConfig flagMap = clientConfig.flagMap;
                        if (flagMap == null) {
                            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        flagMap.getClass();
                        ExperimentFlag value = (ExperimentFlag) flagMap.flags.get(45621361L);
                        if (value != null) {
                            flagValue = value;
                        }
                        if (flagValue != null && flagValue.valueCase == 2) {
                            flagLong = (Long) flagValue.value;
                        }
                    }
                    // The narrowing is checked: 65536 gives a 64 KiB buffer, while 2147483648 does
                    // not fit in an int and throws ArithmeticException.
                    bufferSize = (int) flagLong;
                    if (flagLong != bufferSize) {
                        throw new ArithmeticException();
                    }
                } else {
                    bufferSize = 32768;
                }
                // A new direct buffer is made on each response start; Cronet's read requires a
                // direct buffer.
                ByteBuffer directBuffer = this.buffer = ByteBuffer.allocateDirect(bufferSize);
                if (DebugFlags.debugEnabled) {
                    directBuffer.getClass();
                    urlRequest.getClass();
                }
                netFetch4.clock.now();
                // This first read starts the onReadCompleted loop.
                urlRequest.read(this.buffer);
                RequestTracker tracker = netFetch4.cancelTracker;
                if (tracker != null) {
                    tracker.recordResponseStart(timestamp);
                }
            } else {
                CronetNetFetchTask failedFetch = this.request;
                ArrayList details = CronetNetFetchTask.buildErrorDetails(failedFetch.requestUri);
                details.add(new QoeErrorDetail("rc", String.valueOf(httpStatusCode)));
                QoeError qoeError = new QoeError("net.badstatus", details);
                // Completes with net.badstatus before cancelling, as on the redirect path.
                failedFetch.complete(qoeError, false);
                urlRequest.cancel();
                RequestTracker tracker = failedFetch.cancelTracker;
                if (tracker != null) {
                    String code = qoeError.getCode();
                    RequestStats stats = tracker.stats;
                    if (stats != null && stats.requestId != -1) {
                        stats.errorCode = code;
                        tracker.finish(timestamp);
                    }
                }
            }
        }
    }

    @Override
    public final void onSucceeded(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        CronetNetFetchTask netFetch = this.request;
        if (!netFetch.done.get() && !netFetch.cancelled.get()) {
            Clock3 clock = netFetch.clock;
            TimeoutWatchdog watchdog = netFetch.rateTracker;
            long timestamp = clock.now();
            watchdog.timeoutFuture.getClass();
            // Stops the watchdog as onFailed does, then completes with a null error, which marks
            // success.
            watchdog.state = 3;
            watchdog.timeoutFuture.cancel(false);
            netFetch.complete((QoeError) null, false);
            RequestTracker tracker = netFetch.cancelTracker;
            // Unlike the error paths, finish runs whenever a tracker exists, with no stats or id
            // check and no error code set.
            if (tracker != null) {
                tracker.finish(timestamp);
            }
        }
    }
}
