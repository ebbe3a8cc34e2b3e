/*
 * Turns decoded Onesie responses into RawResponse values through three entry points.
 * parseInnertubeResponse decodes a ByteBuffer into an OnesieInnertubeResponse wrapped in a success
 * or failure result. parseResponse checks the proxy and HTTP status synchronously and either
 * returns a RawResponse or throws. parseResponseAsync applies the same checks but returns failed
 * futures, and on success pipes the RawResponse through the response transformer and
 * ResponseMapper2. Every error is reported under the reporter's lock as a non-fatal PlaybackError
 * typed response.badstatus, response.badproxystatus or response.parse.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

/**
 * Turns Onesie responses into RawResponses. Each failure is first reported to the error reporter
 * as a non-fatal ONESIE error.
 */
public final class OnesieResponseParser {
    /**
     * After each decode, its dependency provider and identity provider are used to run the
     * identity interceptors.
     */
    public final InnerTubeResponseParser clientContext;
    public final OnesieErrorReporter errorReporter;
    /**
     * parseResponseAsync calls onStreamStopped on this tracker before transforming, and
     * ResponseMapper2 reads this same public field to call onStreamReady once the transform
     * finishes.
     */
    public final PlayerEventListener playbackTracker;
    private final OnesieResponseTransformer responseTransformer;

    public OnesieResponseParser(InnerTubeResponseParser innerTubeResponseParser, OnesieErrorReporter onesieErrorReporter, PlayerEventListener playerEventListener, OnesieResponseTransformer onesieResponseTransformer) {
        this.clientContext = innerTubeResponseParser;
        this.errorReporter = onesieErrorReporter;
        this.playbackTracker = playerEventListener;
        this.responseTransformer = onesieResponseTransformer;
    }

    /**
     * Copies each header's name and value into a FetchHeader, keeping their order, into a builder
     * presized to the header count. No headers gives an empty list.
     */
    private static ImmutableList buildHeaders(OnesieInnertubeResponse response) {
        int size = response.headers.size();
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(size);
        for (HttpHeader header : (Iterable<HttpHeader>) response.headers) {
            builder.add(new FetchHeader(header.name, header.value));
        }
        return builder.build();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets
        // parseResponse throw its IOException without declaring it. The throwable itself is passed
        // through unchanged.
        throw (T) th;
    }

    final RawResponse parseResponse(OnesieInnertubeResponse response) {
        try {
            // Only a mapped proxy status of 2 goes on to the HTTP status check. Every other value,
            // including 0, falls through to the bad-proxy-status path below.
            int status = ProxyStatusCodes.fromNumber(response.proxyStatus);
            if (status != 0 && status == 2) {
                // Any HTTP status other than 200 is reported as response.badstatus and then
                // thrown, so no RawResponse is built.
                if (response.httpStatus != 200) {
                    IOException iOException = new IOException(StringConcat.concatInt(response.httpStatus, "Non-200 Apiary response: "));
                    OnesieErrorReporter reporter = this.errorReporter;
                    ErrorCategory errorCategory = ErrorCategory.ONESIE;
                    synchronized (reporter.lock) {
                        PlaybackError error = new PlaybackError(errorCategory, "response.badstatus", 0L, iOException);
                        // The event is marked non-fatal. An error type of player.fatalexception is
                        // also downgraded to player.exception so the type agrees with fatal being
                        // false.
                        error.fatal = false;
                        if (error.errorType.equals("player.fatalexception")) {
                            error.errorType = "player.exception";
                        }
                        reporter.reportEvent(error);
                    }
                    throw iOException;
                }
                ByteString body = response.body;
                int length = body.size();
                byte[] bytes;
                // An empty body reuses the shared empty array instead of allocating one. Otherwise
                // the whole ByteString is copied from offset 0.
                if (length == 0) {
                    bytes = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    bytes = new byte[length];
                    body.copyTo(bytes, 0, 0, length);
                }
                ImmutableList headers = buildHeaders(response);
                Map map = RawResponse.pairsToMap(headers);
                // The status code is always 200 here, and the map and the list are built from the
                // same header list.
                return new RawResponse(200, bytes, map, headers, false);
            }
            // An unmapped status of 0 is treated as 1, and the message shows the status minus one.
            // For example, an unmapped status reports "0", and a mapped 3 reports "2".
            int proxyStatus = ProxyStatusCodes.fromNumber(response.proxyStatus);
            if (proxyStatus == 0) {
                proxyStatus = 1;
            }
            int proxyStatusIndex = proxyStatus - 1;
            String num = Integer.toString(proxyStatusIndex);
            IOException iOException2 = new IOException("Non-OK Onesie proxy status received: ".concat(num));
            OnesieErrorReporter reporter2 = this.errorReporter;
            ErrorCategory errorCategory2 = ErrorCategory.ONESIE;
            synchronized (reporter2.lock) {
                PlaybackError error2 = new PlaybackError(errorCategory2, "response.badproxystatus", 0L, iOException2);
                error2.fatal = false;
                if (error2.errorType.equals("player.fatalexception")) {
                    error2.errorType = "player.exception";
                }
                reporter2.reportEvent(error2);
            }
            throw iOException2;
        } catch (Throwable th) {
            // Every throwable, whether one of the reported IOExceptions or an unexpected runtime
            // error, leaves through rethrow unchanged.
            throw rethrow(th);
        }
    }

    public final ParsedResponse parseInnertubeResponse(ByteBuffer byteBuffer) {
        ParsedResponseBase result;
        try {
            Object[] buffers = {byteBuffer};
            // Checks the single buffer. A null buffer throws NullPointerException "at index 0",
            // which the InvalidProtocolBufferException handler below does not catch.
            for (int i = 0; i <= 0; i++) {
                Object buffer = buffers[i];
                if (buffer == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            ImmutableList bufferList = ImmutableList.copyOf(Arrays.copyOf(buffers, 1));
            int codedInputConstant = bdgj.m;
            bdik bufferStream = new bdik(bufferList);
            bdgi codedInputStream = new bdgi(bufferStream, 4096);
            InnerTubeResponseParser innerTubeResponseParser = this.clientContext;
            MessageLite defaultInstance = OnesieInnertubeResponse.DEFAULT_INSTANCE;
            defaultInstance.getClass();
            // Parses with the empty extension registry. A malformed message throws
            // InvalidProtocolBufferException, which is reported and turned into a failure result
            // below.
            Object parsed = defaultInstance.getParserForType().f(codedInputStream, ExtensionRegistryLite.getEmptyRegistry());
            Provider dependencyProvider = innerTubeResponseParser.dependencyProvider;
            bufw lazyDependencies = ((bufy) ((DependencySetProvider) dependencyProvider).lazyDependencies).a;
            Set set = ((bugw) ((DependencySetProvider) dependencyProvider).setSource).get();
            // Runs the identity interceptors against the default ResponseContextProto after
            // parsing and before the null check. Exceptions other than protobuf parse errors
            // propagate out of the method.
            new IdentityInterceptorSet(set).process(innerTubeResponseParser.identityProvider.getIdentity(), ResponseContextProto.DEFAULT_INSTANCE);
            OnesieInnertubeResponse response = (OnesieInnertubeResponse) parsed;
            // A null parse result is not thrown. It is reported as response.parse and returned as
            // a ParsedResponseFailure holding an IllegalArgumentException.
            if (response == null) {
                IllegalArgumentException iAE = new IllegalArgumentException("Invalid OnesieInnertubeResponse");
                OnesieErrorReporter session = this.errorReporter;
                synchronized (session.lock) {
                    PlaybackError error = new PlaybackError(ErrorCategory.ONESIE, "response.parse", 0L, iAE);
                    error.fatal = false;
                    if (error.errorType.equals("player.fatalexception")) {
                        error.errorType = "player.exception";
                    }
                    session.reportEvent(error);
                }
                result = new ParsedResponseFailure(iAE);
            } else {
                result = new ParsedResponseSuccess(response);
            }
        } catch (InvalidProtocolBufferException parseException) {
            OnesieErrorReporter reporter = this.errorReporter;
            ErrorCategory errorCategory = ErrorCategory.ONESIE;
            synchronized (reporter.lock) {
                PlaybackError error = new PlaybackError(errorCategory, "response.parse", 0L, parseException);
                error.fatal = false;
                if (error.errorType.equals("player.fatalexception")) {
                    error.errorType = "player.exception";
                }
                reporter.reportEvent(error);
            }
            result = new ParsedResponseFailure(parseException);
        }
        return result;
    }

    /**
     * Uses the same checks as parseResponse, proxy status first and HTTP status second, but each
     * failure is wrapped in a bbhw and returned rather than thrown.
     */
    final ListenableFuture parseResponseAsync(OnesieInnertubeResponse response) {
        int status = ProxyStatusCodes.fromNumber(response.proxyStatus);
        if (status == 0 || status != 2) {
            LogCategory logCategory = LogCategory.ABR;
            int proxyStatus = ProxyStatusCodes.fromNumber(response.proxyStatus);
            if (proxyStatus == 0) {
                proxyStatus = 1;
            }
            // As in parseResponse, an unmapped status 0 becomes 1, and the message reports the
            // status minus one.
            int proxyStatusIndex = proxyStatus - 1;
            String num = Integer.toString(proxyStatusIndex);
            IOException e = new IOException("Non-OK Onesie proxy status received: ".concat(num));
            OnesieErrorReporter reporter = this.errorReporter;
            ErrorCategory errorCategory = ErrorCategory.ONESIE;

            synchronized (reporter.lock) {
                PlaybackError error = new PlaybackError(errorCategory, "response.badproxystatus", 0L, e);
                error.fatal = false;
                if (error.errorType.equals("player.fatalexception")) {
                    error.errorType = "player.exception";
                }
                reporter.reportEvent(error);
            }
            return new bbhw(e);
        } else if (response.httpStatus != 200) {
            LogCategory logcat = LogCategory.ABR;
            String msg = "Non-200 Apiary response: " + response.httpStatus;
            IOException iOException = new IOException(msg);
            OnesieErrorReporter session = this.errorReporter;
            ErrorCategory category = ErrorCategory.ONESIE;
            synchronized (session.lock) {
                PlaybackError error = new PlaybackError(category, "response.badstatus", 0L, iOException);
                error.fatal = false;
                if (error.errorType.equals("player.fatalexception")) {
                    error.errorType = "player.exception";
                }
                session.reportEvent(error);
            }
            return new bbhw(iOException);
        } else {
            ByteString body = response.body;
            int length = body.size();
            byte[] content;
            if (length == 0) {
                content = Internal.EMPTY_BYTE_ARRAY;
            } else {
                content = new byte[length];
                body.copyTo(content, 0, 0, length);
            }
            ImmutableList headers = buildHeaders(response);
            Map headerMap = RawResponse.pairsToMap(headers);
            ListenableFuture result;
            RawResponse fetchResponse = new RawResponse(200, content, headerMap, headers, false);
            // Signals the stop before the transform starts. The matching onStreamReady comes from
            // ResponseMapper2 when the transformed future completes.
            this.playbackTracker.onStreamStopped();
            OnesieResponseTransformer transformer = this.responseTransformer;
            Executor executor = MoreExecutors.directExecutor();
            result = transformer.transform(executor, fetchResponse);
            // Reuses the transformer's future if it is already a ListenableFutureAdapter, so it is
            // wrapped at most once.
            ListenableFutureAdapter adapter = result instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) result : new ListenableFutureAdapter(result);
            ResponseMapper2 transform = new ResponseMapper2(this);
            long sequence = TaskWrapper.sequence;
            // Takes the current span from the thread's trace state. If there is none, or it is the
            // no-op trace, a root trace is created, so the mapper always runs under a real trace.
            TraceState state = (TraceState) TraceRegistry.current.get();
            Trace trace = state.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(state);
            }
            ListenableFuture inputFuture = adapter.delegate;
            ContextCallable3 tracedTransform = new ContextCallable3(trace, transform);
            int futureConstant = 0;
            // Because both steps use the direct executor, ResponseMapper2 runs on whichever thread
            // completes the transformer's future.
            ListenableFuture delegateFuture = Futures.transformAsync(inputFuture, tracedTransform, executor);
            return new ListenableFutureAdapter(delegateFuture);
        }
    }
}
