/*
 * Performs one blocking visitor id fetch per instance. fetchVisitorData builds a BLOCKING
 * VisitorIdRequest and queues it through the requester's delegate. It chains extraction on the
 * injected executor, then a response check and a VisitorIdResponseFunction transform on
 * DirectRunExecutor. It waits up to four seconds and stores any non-empty visitor data for the
 * identity. Timeouts, interrupts and execution failures are logged through logErrorCode as 4, 21
 * and 22.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Provider;

final class VisitorDataFetcher extends BaseVisitorIdDecorator {
  private final Provider visitorProvider;
  private final Executor executor;
  /**
   * Guarded by the instance lock through the synchronized fetchVisitorData; once true, later calls
   * return at once for every identity.
   */
  private boolean fetched;

  public VisitorDataFetcher(VisitorDataStore visitorDataStore,
                            Provider visitorProvider,
                            Provider loggerProvider,
                            Executor executor) {

    super(visitorDataStore, loggerProvider);
    this.visitorProvider = visitorProvider;
    this.executor = executor;
  }

  @Override
  protected final synchronized void fetchVisitorData(Identity identity) {
    // Any RuntimeException thrown below escapes before fetched is set, so the next call retries,
    // unlike the three caught failures.
    if (!this.fetched) {
      VisitorIdRequester requester = (VisitorIdRequester) visitorProvider.get();
      VisitorIdRequest request = new VisitorIdRequest(requester.contextSource);
      request.mode = RequestMode.BLOCKING;
      try {
        Executor executor = this.executor;
        RequestDelegate delegate = requester.requestDelegate;
        ServiceRequestFactory requestFactory = delegate.requestFactory;
        MessageLite responsePrototype = delegate.responsePrototype;
        ServiceListener listener = ServiceListener.noopListener();
        RequestInterceptor requestInterceptor = delegate.requestInterceptor;
        ResponseInterceptor responseInterceptor = delegate.responseInterceptor;
        RequestPriority priority = RequestPriority.DEFAULT;
        ConfigHolder configHolder = requestFactory.configHolder;
        if (configHolder.generation + 8 >= 0) {
          boolean enabled = ConfigAccessTracker.INSTANCE.enabled;
        }
        ConfigAccessTracker.INSTANCE.recordAccess();
        RequestConfigAccessor configProvider = configHolder.configProvider;
        // Stays 0 when there is no config provider or the config gives no RequestTimeout; this
        // value goes into the request options, separately from the four-second wait below.
        long timeoutMillis = 0L;
        if (configProvider != null) {
          TimeoutConfig timeoutConfig = configProvider.getConfig().timeoutConfig;
          if (timeoutConfig == null) {
            timeoutConfig = TimeoutConfig.getDefaultInstance();
          }
          timeoutConfig.getClass();
          RequestTimeout timeout = timeoutConfig.getRequestTimeout();
          if (timeout != null) {
            timeoutMillis = timeout.getMillis();
          }
        }
        RequestOptionsBuilder optionsBuilder = RequestOptions.newBuilder(timeoutMillis);
        TimeSource timeSource = requestFactory.timeSource;
        RequestClock clock = new RequestClock(timeSource);
        ((BaseRequestOptionsBuilder) optionsBuilder).clock = clock;
        ServiceRequest serviceRequest = requestFactory.createRequest(request, responsePrototype, listener,
            requestInterceptor, responseInterceptor, priority, optionsBuilder.build(), true);
        ListenableFuture future = delegate.requestQueue.addAsync(serviceRequest);
        ServiceResponseExtractor extractor = new ServiceResponseExtractor(serviceRequest);
        ResponseExtractingFunction extractFunction = new ResponseExtractingFunction(extractor);
        long startTimestamp = TaskWrapper.baseTime;
        ThreadLocal traceState = TraceRegistry.current;
        TraceState extractFrame = (TraceState) traceState.get();
        TraceSpan extractFrameSpan = extractFrame.currentSpan;
        // Each stage is paired with the span current on this thread, or with a new root span for
        // this frame when that span is null or NoopTrace, and the span is chosen now rather than
        // when the stage runs.
        TraceSpan extractSpan = extractFrameSpan == null || extractFrameSpan == NoopTrace.INSTANCE
            ? RootTrace.createRoot(extractFrame) : extractFrameSpan;
        ContextCallable3 tracedExtract = new ContextCallable3(extractSpan, extractFunction);
        // Extraction runs on the injected executor, while the check and final transform run on
        // DirectRunExecutor.
        ListenableFuture extracted = Futures.transformAsync(future, tracedExtract, executor);
        DirectRunExecutor directExecutor = DirectRunExecutor.INSTANCE;
        ResponseCheckFunction checkFunction = new ResponseCheckFunction();
        TraceState checkFrame = (TraceState) traceState.get();
        TraceSpan checkFrameSpan = checkFrame.currentSpan;
        TraceSpan checkSpan = checkFrameSpan == null || checkFrameSpan == NoopTrace.INSTANCE
            ? RootTrace.createRoot(checkFrame) : checkFrameSpan;
        ContextPropagatingCallback tracedCheck = new ContextPropagatingCallback(checkSpan, checkFunction);
        ListenableFuture checked = Futures.transform(extracted, tracedCheck, directExecutor);
        LatencyMarkerPair markers = LatencyMarker.MARKERS;
        LatencyMarker startMarker = markers.start;
        LatencyMarker endMarker = markers.end;
        VisitorIdResponseFunction responseFunction = new VisitorIdResponseFunction(requester);
        TransformingFuture responseFuture = new TransformingFuture(checked, responseFunction);
        // responseFuture is registered as a listener of checked and run through DirectRunExecutor
        // once checked completes.
        checked.addListener(responseFuture, directExecutor);
        // Waits at most 4 seconds; expiry throws TimeoutException, which is logged as 4, and
        // nothing here cancels the queued request.
        ResponseContext responseContext =
            ((VisitorIdResponse) responseFuture.get(4L, TimeUnit.SECONDS)).responseContext;
        String visitorData =
            (responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext).visitorData;
        // A null or empty visitorData leaves the store unchanged; a missing responseContext is
        // read through ResponseContext.DEFAULT_INSTANCE.
        if (!TextUtils.isEmpty(visitorData)) {
          visitorDataStore.setVisitorData(identity, visitorData);
        }
      } catch (TimeoutException e) {
        logErrorCode(4);
      } catch (InterruptedException e) {
        logErrorCode(21);
        // Catching InterruptedException clears the thread's interrupt status, so it is set again
        // for callers further up.
        Thread.currentThread().interrupt();
      } catch (ExecutionException e) {
        logErrorCode(22);
      }
      // Set after success and after each caught failure, so this instance does not retry a
      // timed-out or failed fetch.
      this.fetched = true;
    }
  }
}
