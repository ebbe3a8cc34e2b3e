/*
 * Executes one request on a worker thread and streams its response to NetFetchCallbacks. After
 * recording an execute metric, run() uses client config to choose between reading into a direct
 * buffer and reading through a byte array. It sends the response code and headers, then reads
 * chunks in a loop, passing each to onBodyData until a read returns -1, and then calls
 * onDone(null, false). An IOException, OnesieException or RuntimeException leads instead to
 * onDone(null, true) and the listener's error handler. Each callback runs under the CallbackLock
 * class monitor, and the finally block resets the session whatever the outcome.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

import com.google.android.libraries.youtube.media.interfaces.HttpResponse;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Map;

final class OnesieRequestTask implements Runnable {
    final OnesieNetworkRequest request;
    private final DataSpec dataSpec;
    private final PlaybackConfig executorParams;

    public OnesieRequestTask(OnesieNetworkRequest request, DataSpec dataSpec, PlaybackConfig executorParams) {
        this.request = request;
        this.dataSpec = dataSpec;
        this.executorParams = executorParams;
    }

    @Override
    public final void run() {
        try (TraceSpan span = Tracing.beginSpan(TraceSpanName.ONESIE_NETWORK_EXECUTE)) {
            try {
                OnesieNetworkRequest request = this.request;
                request.listener.metrics.onExecute();
                ccf session = request.session;
                session.b(this.dataSpec);
                ConfigHolder configHolder = this.executorParams.configHolder;
                if (configHolder.revision + 218 >= 0) {
                    boolean enabled = ConfigFlags.current.enabled;
                }
                boolean enabled = ConfigFlags.current.enabled;
                ConfigSource source = configHolder.source;
                boolean directRead;
                // Without a config source, the byte-array path is used.
                if (source != null) {
                    ClientConfig config;
                    if (source.cachedConfig == null) {
                        // Blocks until the source emits its first config, falling back to the default instance
                        bvkf updates = source.updates;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver subscriber = new FirstValueObserver();
                        try {
                            bvlt hook = ErrorReporter6.t;
                            updates.e(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            // Non-fatal throwables are reported and rethrown as a
                            // NullPointerException carrying the original as cause. The outer
                            // RuntimeException handler then treats it like any other failure.
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object first = subscriber.blockingGet();
                        config = (ClientConfig) (first != null ? first : defaultConfig);
                    } else {
                        config = source.cachedConfig;
                    }
                    ExperimentConfig flags = config.flagMap;
                    if (flags == null) {
                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flags.getClass();
                    // Flag that selects reading straight into the direct buffer
                    ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45656527L);
                    // Direct reading needs the flag to be present, its value case to be 1 and its
                    // value, cast to Boolean, to be true. A missing flag or any other case keeps
                    // the byte-array path.
                    directRead = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
                } else {
                    directRead = false;
                }
                // One 16384-byte direct buffer is reused for every chunk; the array path asks for
                // at most 16384 bytes per read, matching its capacity.
                ByteBuffer buffer = ByteBuffer.allocateDirect(16384);
                UmpMarker callbacks = request.callbacks;
                ccf upstream = ((OnesieHttpDataSource) session).upstream;
                // The response code and headers reach onHttpResponse once, before any body chunk.
                int responseCode = upstream.k();
                Map headers = upstream.d();
                synchronized (CallbackLock.class) {
                    ((CallbacksWrapper) callbacks).callbacks.onHttpResponse(new HttpResponse(responseCode, HeaderMaps.convert(headers)));
                }
                byte[] bytes = null;
                while (true) {
                    int read;
                    if (directRead) {
                        read = ((OnesieHttpDataSource) this.request.session).readInto(buffer);
                    } else {
                        if (bytes == null) {
                            bytes = new byte[16384];
                        }
                        read = ((OnesieHttpDataSource) this.request.session).upstream.a(bytes, 0, 16384);
                    }
                    OnesieNetworkRequest current = this.request;
                    // -1 ends the stream; onDone gets false here, while every failure path passes
                    // true.
                    if (read == -1) {
                        UmpMarker doneCallbacks = current.callbacks;
                        synchronized (CallbackLock.class) {
                            ((CallbacksWrapper) doneCallbacks).callbacks.onDone(null, false);
                        }
                        break;
                    }
                    OnesieNetworkRequestListener listener = current.listener;
                    int received = listener.bytesReceived;
                    // Byte counting stops once the total reaches 100000. onFirstBytes fires only
                    // when the count is still 0 and this read is positive.
                    // onBytesThresholdExceeded fires when the sum first goes above 100000: for
                    // example, 99000 plus a 2000-byte read gives 101000. A sum landing exactly on
                    // 100000 stops counting without that call.
                    if (received < 100000) {
                        if (received == 0 && read > 0) {
                            listener.metrics.onFirstBytes();
                        }
                        if ((listener.bytesReceived += read) > 100000) {
                            listener.metrics.onBytesThresholdExceeded();
                        }
                    }
                    UmpMarker bodyCallbacks = current.callbacks;
                    // On the direct path, flip makes the bytes up to the current position readable
                    // from 0 for onBodyData, and clear afterwards restores full capacity for the
                    // next readInto. On the array path, the buffer is cleared, filled with exactly
                    // read bytes, then flipped, and it stays flipped until the next chunk.
                    if (directRead) {
                        ((Buffer) buffer).flip();
                        synchronized (CallbackLock.class) {
                            ((CallbacksWrapper) bodyCallbacks).callbacks.onBodyData(buffer);
                        }
                        ((Buffer) buffer).clear();
                    } else {
                        ((Buffer) buffer).clear();
                        bytes.getClass();
                        buffer.put(bytes, 0, read);
                        ((Buffer) buffer).flip();
                        synchronized (CallbackLock.class) {
                            ((CallbacksWrapper) bodyCallbacks).callbacks.onBodyData(buffer);
                        }
                    }
                }
            } catch (IOException e) {
                // onDone(null, true) is tried first; an OnesieException from it is dropped so the
                // error handler is still reached. The IO error is wrapped with a prefixed message,
                // so a message of timeout becomes IO error timeout.
                try {
                    UmpMarker callbacks = this.request.callbacks;
                    synchronized (CallbackLock.class) {
                        ((CallbacksWrapper) callbacks).callbacks.onDone(null, true);
                    }
                } catch (OnesieException ignored) {
                }
                OnesieNetworkRequestListener listener = this.request.listener;
                OnesieException error = new OnesieException("IO error " + e.getMessage(), e);
                ((ErrorForwarder) listener.errorHandler).delegate.onError(error);
            } catch (OnesieException e) {
                try {
                    UmpMarker callbacks = this.request.callbacks;
                    synchronized (CallbackLock.class) {
                        ((CallbacksWrapper) callbacks).callbacks.onDone(null, true);
                    }
                } catch (OnesieException ignored) {
                }
                ((ErrorForwarder) this.request.listener.errorHandler).delegate.onError(e);
            } catch (RuntimeException e) {
                try {
                    UmpMarker callbacks = this.request.callbacks;
                    synchronized (CallbackLock.class) {
                        ((CallbacksWrapper) callbacks).callbacks.onDone(null, true);
                    }
                } catch (OnesieException ignored) {
                }
                ((ErrorForwarder) this.request.listener.errorHandler).delegate.onError(e);
            } finally {
                // Runs after success or failure. openState goes to 0 and the subscription is
                // cleared before the upstream call, and an IOException from that call is ignored.
                ccf session = this.request.session;
                ((ManagedDataSource) session).openState = 0;
                try {
                    DisposableBag subscription = ((ManagedDataSource) session).subscription;
                    subscription.clear();
                    ((OnesieHttpDataSource) session).upstream.f();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
